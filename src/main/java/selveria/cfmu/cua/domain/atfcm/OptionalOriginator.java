/*
 * Holds one originator form chosen by the discriminant, and each setter stores its value and
 * switches the discriminant to its branch. Setters do not clear the other branch fields, so a
 * reader consults getDiscriminant before calling the matching getter.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Union whose discriminant selects the branch that holds the value, written and read by OptionalOriginatorMarshaller.
 */
public final class OptionalOriginator
{
    /**
     * Null until a setter runs, so a fresh instance selects no branch.
     */
    private OptionalOriginatorType discriminant;
    private AirNavigationUnitNetworkAddress ANU_NETWORK_ADDRESS;
    private String ANU_IDENTIFIER;
    private Void NONE;

    public OptionalOriginatorType getDiscriminant()
    {
        return discriminant;
    }

    public AirNavigationUnitNetworkAddress getANU_NETWORK_ADDRESS()
    {
        return ANU_NETWORK_ADDRESS;
    }

    public void setANU_NETWORK_ADDRESS(AirNavigationUnitNetworkAddress ANU_NETWORK_ADDRESS)
    {
        this.ANU_NETWORK_ADDRESS = ANU_NETWORK_ADDRESS;
        discriminant = OptionalOriginatorType.ANU_NETWORK_ADDRESS;
    }

    public String getANU_IDENTIFIER()
    {
        return ANU_IDENTIFIER;
    }

    public void setANU_IDENTIFIER(String ANU_IDENTIFIER)
    {
        this.ANU_IDENTIFIER = ANU_IDENTIFIER;
        discriminant = OptionalOriginatorType.ANU_IDENTIFIER;
    }

    public Void getNONE()
    {
        return NONE;
    }

    /**
     * Selects NONE without storing anything. The NONE field is never assigned, so getNONE returns
     * null.
     */
    public void setNONE()
    {
        discriminant = OptionalOriginatorType.NONE;
    }
}
