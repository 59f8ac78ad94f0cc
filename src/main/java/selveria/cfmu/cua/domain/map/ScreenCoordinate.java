/*
 * An x, y pair of int screen positions, each with a flag that starts true and is cleared by its
 * setter, so a point at 0 can be told from one never set.
 */
package selveria.cfmu.cua.domain.map;

/**
 * Domain value, written and read by ScreenCoordinateMarshaller.
 */
public class ScreenCoordinate
{
    private int x;
    private boolean xNull = true;
    private int y;
    private boolean yNull = true;

    public int getX()
    {
        return x;
    }

    public boolean isXNull()
    {
        return xNull;
    }

    public void setX(int x)
    {
        this.x = x;
        xNull = false;
    }

    public int getY()
    {
        return y;
    }

    public boolean isYNull()
    {
        return yNull;
    }

    public void setY(int y)
    {
        this.y = y;
        yNull = false;
    }
}
