/*
 * Describes a move on screen from startScreenLocation to endScreenLocation, with an optional pan
 * switch whose presence is tracked in panNull.
 */
package selveria.cfmu.cua.domain.map;

/**
 * Domain value, written and read by TransformationVectorMarshaller.
 */
public class TransformationVector
{
    /**
     * Both ends are shared ScreenCoordinate references, not copies, and each may itself have x or
     * y unset, so a reader checks for null and also checks the coordinate's own flags.
     */
    private ScreenCoordinate startScreenLocation;
    private ScreenCoordinate endScreenLocation;
    private boolean pan;
    private boolean panNull = true;

    public ScreenCoordinate getStartScreenLocation()
    {
        return startScreenLocation;
    }

    public void setStartScreenLocation(ScreenCoordinate startScreenLocation)
    {
        this.startScreenLocation = startScreenLocation;
    }

    public ScreenCoordinate getEndScreenLocation()
    {
        return endScreenLocation;
    }

    public void setEndScreenLocation(ScreenCoordinate endScreenLocation)
    {
        this.endScreenLocation = endScreenLocation;
    }

    public boolean getPan()
    {
        return pan;
    }

    public boolean isPanNull()
    {
        return panNull;
    }

    public void setPan(boolean pan)
    {
        this.pan = pan;
        panNull = false;
    }
}
