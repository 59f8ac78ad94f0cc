/*
 * Describes a level as a unit plus three optional primitives: an int level and the ground and
 * ceiling booleans. Each primitive is paired with a flag that starts true and is cleared only by
 * its setter. An unset level therefore reads as 0 from getLevel but as absent from isLevelNull.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by FlightLevelMarshaller.
 */
public class FlightLevel
{
    private FlightLevelUnit unit;
    private int level;
    private boolean levelNull = true;
    private boolean ground;
    private boolean groundNull = true;
    private boolean ceiling;
    private boolean ceilingNull = true;

    public FlightLevelUnit getUnit()
    {
        return unit;
    }

    public void setUnit(FlightLevelUnit unit)
    {
        this.unit = unit;
    }

    /**
     * Gives 0 when nothing was set. Read isLevelNull first to tell an unset level from a real 0.
     */
    public int getLevel()
    {
        return level;
    }

    public boolean isLevelNull()
    {
        return levelNull;
    }

    /**
     * Calling setLevel(0) differs from never calling it: in both cases getLevel returns 0, but
     * only after the call does isLevelNull turn false. No range is enforced, so negative values
     * are stored as given.
     */
    public void setLevel(int level)
    {
        this.level = level;
        levelNull = false;
    }

    public boolean getGround()
    {
        return ground;
    }

    public boolean isGroundNull()
    {
        return groundNull;
    }

    public void setGround(boolean ground)
    {
        this.ground = ground;
        groundNull = false;
    }

    public boolean getCeiling()
    {
        return ceiling;
    }

    public boolean isCeilingNull()
    {
        return ceilingNull;
    }

    /**
     * Nothing stops both ground and ceiling from being set to true, or from being set together
     * with a level.
     */
    public void setCeiling(boolean ceiling)
    {
        this.ceiling = ceiling;
        ceilingNull = false;
    }
}
