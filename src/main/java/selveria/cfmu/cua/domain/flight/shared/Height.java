package selveria.cfmu.cua.domain.flight.shared;

/**
 * Union whose discriminant selects the branch that holds the value, written and read by HeightMarshaller.
 */
public final class Height
{
    private HeightUnit discriminant;
    private float METER;
    private FlightLevel FLIGHT_LEVEL;

    public HeightUnit getDiscriminant()
    {
        return discriminant;
    }

    public float getMETER()
    {
        return METER;
    }

    public void setMETER(float METER)
    {
        this.METER = METER;
        discriminant = HeightUnit.METER;
    }

    public FlightLevel getFLIGHT_LEVEL()
    {
        return FLIGHT_LEVEL;
    }

    public void setFLIGHT_LEVEL(FlightLevel FLIGHT_LEVEL)
    {
        this.FLIGHT_LEVEL = FLIGHT_LEVEL;
        discriminant = HeightUnit.FLIGHT_LEVEL;
    }
}
