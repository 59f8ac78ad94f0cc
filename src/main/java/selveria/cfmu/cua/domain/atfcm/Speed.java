/*
 * Combines a SpeedUnit reference with an int air speed, and records whether the speed was ever
 * set.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by SpeedMarshaller.
 */
public class Speed
{
    private SpeedUnit unit;
    private int airSpeed;
    private boolean airSpeedNull = true;

    public SpeedUnit getUnit()
    {
        return unit;
    }

    public void setUnit(SpeedUnit unit)
    {
        this.unit = unit;
    }

    /**
     * Returns 0 until setAirSpeed runs, so isAirSpeedNull tells an absent speed from zero. The
     * unit is a separate, nullable field.
     */
    public int getAirSpeed()
    {
        return airSpeed;
    }

    public boolean isAirSpeedNull()
    {
        return airSpeedNull;
    }

    public void setAirSpeed(int airSpeed)
    {
        this.airSpeed = airSpeed;
        airSpeedNull = false;
    }
}
