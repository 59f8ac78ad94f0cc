/*
 * Pairs an originator address string with its AddressType, the same pair FplQueryByOriginator uses
 * as a query key. Both start null and are stored as given.
 */
package selveria.cfmu.cua.domain.flight.ifps;

/**
 * Domain value, written and read by MessageOriginatorMarshaller.
 */
public class MessageOriginator
{
    private AddressType addressType;
    private String originatorAddress;

    public AddressType getAddressType()
    {
        return addressType;
    }

    public void setAddressType(AddressType addressType)
    {
        this.addressType = addressType;
    }

    public String getOriginatorAddress()
    {
        return originatorAddress;
    }

    public void setOriginatorAddress(String originatorAddress)
    {
        this.originatorAddress = originatorAddress;
    }
}
