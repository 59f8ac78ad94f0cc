/*
 * Pairs a Network enum value with a string address. The address text is not checked against the
 * network, and both fields start null.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by NetworkAddressMarshaller.
 */
public class NetworkAddress
{
    private Network network;
    private String address;

    public Network getNetwork()
    {
        return network;
    }

    public void setNetwork(Network network)
    {
        this.network = network;
    }

    public String getAddress()
    {
        return address;
    }

    public void setAddress(String address)
    {
        this.address = address;
    }
}
