/*
 * Holds four short colour channels, each paired with a flag that stays true until its setter runs,
 * so a channel can be absent rather than zero.
 */
package selveria.cfmu.common.iem;

/**
 * Domain value, written and read by ColourMarshaller.
 */
public final class Colour
{
    /**
     * Values are stored as given, with no range check: a short such as 300 or -1 is kept
     * unchanged.
     */
    private short red;
    private boolean redNull = true;
    private short green;
    private boolean greenNull = true;
    private short blue;
    private boolean blueNull = true;
    private short alpha;
    private boolean alphaNull = true;

    /**
     * Returns 0 while unset; isRedNull tells that case apart from a stored 0.
     */
    public short getRed()
    {
        return red;
    }

    public boolean isRedNull()
    {
        return redNull;
    }

    public void setRed(short red)
    {
        this.red = red;
        redNull = false;
    }

    public short getGreen()
    {
        return green;
    }

    public boolean isGreenNull()
    {
        return greenNull;
    }

    public void setGreen(short green)
    {
        this.green = green;
        greenNull = false;
    }

    public short getBlue()
    {
        return blue;
    }

    public boolean isBlueNull()
    {
        return blueNull;
    }

    public void setBlue(short blue)
    {
        this.blue = blue;
        blueNull = false;
    }

    public short getAlpha()
    {
        return alpha;
    }

    public boolean isAlphaNull()
    {
        return alphaNull;
    }

    public void setAlpha(short alpha)
    {
        this.alpha = alpha;
        alphaNull = false;
    }
}
