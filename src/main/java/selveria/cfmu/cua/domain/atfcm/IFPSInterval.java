/*
 * Two optional int boundaries, each with its own flag recording whether it was set, so an interval
 * can have a left boundary, a right one, both or neither.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by IFPSIntervalMarshaller.
 */
public class IFPSInterval
{
    private int leftBoundary;
    private boolean leftBoundaryNull = true;
    private int rightBoundary;
    private boolean rightBoundaryNull = true;

    public int getLeftBoundary()
    {
        return leftBoundary;
    }

    public boolean isLeftBoundaryNull()
    {
        return leftBoundaryNull;
    }

    /**
     * The boundaries are set independently, so nothing orders one relative to the other.
     */
    public void setLeftBoundary(int leftBoundary)
    {
        this.leftBoundary = leftBoundary;
        leftBoundaryNull = false;
    }

    public int getRightBoundary()
    {
        return rightBoundary;
    }

    public boolean isRightBoundaryNull()
    {
        return rightBoundaryNull;
    }

    public void setRightBoundary(int rightBoundary)
    {
        this.rightBoundary = rightBoundary;
        rightBoundaryNull = false;
    }
}
