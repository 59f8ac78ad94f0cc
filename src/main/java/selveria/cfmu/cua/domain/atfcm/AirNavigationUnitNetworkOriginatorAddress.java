/*
 * OriginatorAddress subtype whose only added state is a single NetworkAddress, held by reference
 * and null until setNetworkAddress is called.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by AirNavigationUnitNetworkOriginatorAddressMarshaller.
 */
public class AirNavigationUnitNetworkOriginatorAddress extends OriginatorAddress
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
