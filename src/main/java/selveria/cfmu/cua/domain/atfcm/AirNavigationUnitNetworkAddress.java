/*
 * Pairs an FplAddressType with an info string. Neither field is checked or defaulted, so both are
 * null until set.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by AirNavigationUnitNetworkAddressMarshaller.
 */
public class AirNavigationUnitNetworkAddress
{
    private FplAddressType type;
    private String info;

    public FplAddressType getType()
    {
        return type;
    }

    public void setType(FplAddressType type)
    {
        this.type = type;
    }

    public String getInfo()
    {
        return info;
    }

    public void setInfo(String info)
    {
        this.info = info;
    }
}
