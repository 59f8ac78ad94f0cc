/*
 * Originator subtype whose only added state is a single NetworkAddress, held by reference and null
 * until set.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by AirNavigationUnitNetworkOriginatorMarshaller.
 */
public class AirNavigationUnitNetworkOriginator extends Originator
{
    private NetworkAddress networkAddress;

    public NetworkAddress getNetworkAddress()
    {
        return networkAddress;
    }

    public void setNetworkAddress(NetworkAddress networkAddress)
    {
        this.networkAddress = networkAddress;
    }
}
