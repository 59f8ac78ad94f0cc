/*
 * Holds a destination AerodromeId and two AlternateAerodrome slots in fixed fields rather than in
 * an array. Any slot may be null, and because the setters are independent, alternate2 may be set
 * while alternate1 is empty.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by AerodromesOfDestinationMarshaller.
 */
public class AerodromesOfDestination
{
    private AerodromeId aerodromeOfDestination;
    private AlternateAerodrome alternate1;
    private AlternateAerodrome alternate2;

    public AerodromeId getAerodromeOfDestination()
    {
        return aerodromeOfDestination;
    }

    public void setAerodromeOfDestination(AerodromeId aerodromeOfDestination)
    {
        this.aerodromeOfDestination = aerodromeOfDestination;
    }

    public AlternateAerodrome getAlternate1()
    {
        return alternate1;
    }

    public void setAlternate1(AlternateAerodrome alternate1)
    {
        this.alternate1 = alternate1;
    }

    public AlternateAerodrome getAlternate2()
    {
        return alternate2;
    }

    public void setAlternate2(AlternateAerodrome alternate2)
    {
        this.alternate2 = alternate2;
    }
}
