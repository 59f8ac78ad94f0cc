/*
 * A Query that names an addressee list by addresseeListName and carries an IncludeOrAll value
 * alongside it. Both fields start null and are set independently.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by NdqAddrGroupMarshaller.
 */
public class NdqAddrGroup extends Query
{
    private IncludeOrAll includeOrAll;
    private String addresseeListName;

    public IncludeOrAll getIncludeOrAll()
    {
        return includeOrAll;
    }

    public void setIncludeOrAll(IncludeOrAll includeOrAll)
    {
        this.includeOrAll = includeOrAll;
    }

    public String getAddresseeListName()
    {
        return addresseeListName;
    }

    public void setAddresseeListName(String addresseeListName)
    {
        this.addresseeListName = addresseeListName;
    }
}
