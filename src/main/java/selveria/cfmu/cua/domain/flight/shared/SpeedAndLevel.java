/*
 * Pairs a FlightLevel with an AirSpeed; both are object references that start null and are set
 * independently, with no check between them.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by SpeedAndLevelMarshaller.
 */
public class SpeedAndLevel
{
    private FlightLevel level;
    private AirSpeed airspeed;

    public FlightLevel getLevel()
    {
        return level;
    }

    public void setLevel(FlightLevel level)
    {
        this.level = level;
    }

    public AirSpeed getAirspeed()
    {
        return airspeed;
    }

    public void setAirspeed(AirSpeed airspeed)
    {
        this.airspeed = airspeed;
    }
}
