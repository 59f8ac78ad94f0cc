/*
 * Holds a colour as separate red, green, blue and alpha ints, each with its own null marker, so
 * any channel can be absent. Setters store any int as given, with no range check. Every marker
 * starts true and is cleared only by its setter. For example, after setRed(0) alone, isRedNull is
 * false, while getGreen returns 0 and isGreenNull is still true.
 */
package selveria.cfmu.cua.config.editable.common2;

/**
 * Domain value, written and read by ColourValueMarshaller.
 */
public final class ColourValue
{
    private int red;
    private boolean redNull = true;
    private int green;
    private boolean greenNull = true;
    private int blue;
    private boolean blueNull = true;
    private int alpha;
    private boolean alphaNull = true;

    public int getRed()
    {
        return red;
    }

    public boolean isRedNull()
    {
        return redNull;
    }

    public void setRed(int red)
    {
        this.red = red;
        redNull = false;
    }

    public int getGreen()
    {
        return green;
    }

    public boolean isGreenNull()
    {
        return greenNull;
    }

    public void setGreen(int green)
    {
        this.green = green;
        greenNull = false;
    }

    public int getBlue()
    {
        return blue;
    }

    public boolean isBlueNull()
    {
        return blueNull;
    }

    public void setBlue(int blue)
    {
        this.blue = blue;
        blueNull = false;
    }

    public int getAlpha()
    {
        return alpha;
    }

    public boolean isAlphaNull()
    {
        return alphaNull;
    }

    public void setAlpha(int alpha)
    {
        this.alpha = alpha;
        alphaNull = false;
    }
}
