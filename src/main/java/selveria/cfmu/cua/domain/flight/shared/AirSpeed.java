/*
 * Combines an int speed, flagged by speedNull until setSpeed runs, with an AirSpeedUnit. The class
 * performs no conversion between units and no range check on the number.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by AirSpeedMarshaller.
 */
public class AirSpeed
{
    private int speed;
    private boolean speedNull = true;
    private AirSpeedUnit unit;

    public int getSpeed()
    {
        return speed;
    }

    public boolean isSpeedNull()
    {
        return speedNull;
    }

    public void setSpeed(int speed)
    {
        this.speed = speed;
        speedNull = false;
    }

    public AirSpeedUnit getUnit()
    {
        return unit;
    }

    public void setUnit(AirSpeedUnit unit)
    {
        this.unit = unit;
    }
}
