/*
 * Extends the inherited query criteria with an originator string and an AddressType. A query
 * therefore carries the optional result limit from FplQueryCriteria together with these two
 * references, each null until its setter runs.
 */
package selveria.cfmu.cua.domain.flight.ifps;

/**
 * Domain value, written and read by FplQueryByOriginatorMarshaller.
 */
public class FplQueryByOriginator extends FplQueryCriteria
{
    private String originator;
    private AddressType addressType;

    public String getOriginator()
    {
        return originator;
    }

    public void setOriginator(String originator)
    {
        this.originator = originator;
    }

    public AddressType getAddressType()
    {
        return addressType;
    }

    public void setAddressType(AddressType addressType)
    {
        this.addressType = addressType;
    }
}
