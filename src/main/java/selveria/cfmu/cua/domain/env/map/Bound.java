/*
 * Holds a corner Coordinates with an optional int width and height. Each dimension has its own
 * null flag that starts true and is cleared only by its setter. Getters return 0 while unset, so a
 * bound with only width set reports a height of 0 and isHeightNull true.
 */
package selveria.cfmu.cua.domain.env.map;

/**
 * Domain value, written and read by BoundMarshaller.
 */
public class Bound
{
    private Coordinates corner;
    private int width;
    private boolean widthNull = true;
    private int height;
    private boolean heightNull = true;

    public Coordinates getCorner()
    {
        return corner;
    }

    public void setCorner(Coordinates corner)
    {
        this.corner = corner;
    }

    public int getWidth()
    {
        return width;
    }

    public boolean isWidthNull()
    {
        return widthNull;
    }

    public void setWidth(int width)
    {
        this.width = width;
        widthNull = false;
    }

    public int getHeight()
    {
        return height;
    }

    public boolean isHeightNull()
    {
        return heightNull;
    }

    public void setHeight(int height)
    {
        this.height = height;
        heightNull = false;
    }
}
