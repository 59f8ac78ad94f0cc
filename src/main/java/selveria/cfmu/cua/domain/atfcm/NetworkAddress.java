/*
 * Value pairing an FplAddressType with a free address string. The two are set separately, so
 * nothing here stops the string being set without a type, or the reverse.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by NetworkAddressMarshaller.
 */
public class NetworkAddress
{
    private FplAddressType fplAddressType;
    private String networkAddressInfo;

    public FplAddressType getFplAddressType()
    {
        return fplAddressType;
    }

    public void setFplAddressType(FplAddressType fplAddressType)
    {
        this.fplAddressType = fplAddressType;
    }

    public String getNetworkAddressInfo()
    {
        return networkAddressInfo;
    }

    public void setNetworkAddressInfo(String networkAddressInfo)
    {
        this.networkAddressInfo = networkAddressInfo;
    }
}
