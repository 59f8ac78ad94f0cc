/*
 * Records the source of a message as a string unit id and a NetworkAddress. The two are set
 * separately, may be null, and are never checked against each other.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by MessageOriginatorMarshaller.
 */
public class MessageOriginator
{
    private String airNavigationUnitId;
    private NetworkAddress address;

    public String getAirNavigationUnitId()
    {
        return airNavigationUnitId;
    }

    public void setAirNavigationUnitId(String airNavigationUnitId)
    {
        this.airNavigationUnitId = airNavigationUnitId;
    }

    public NetworkAddress getAddress()
    {
        return address;
    }

    public void setAddress(NetworkAddress address)
    {
        this.address = address;
    }
}
