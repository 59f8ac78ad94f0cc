/*
 * Holds a named addressee list with a free-text description and a DateAndHms modification stamp;
 * all three fields are stored as given and start as null.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateAndHms;

/**
 * Domain value, written and read by AddrListReplyMarshaller.
 */
public class AddrListReply
{
    private String addresseeListName;
    private String varDescription;
    /**
     * The same DateAndHms object passed to setModified is the one getModified returns, since no
     * copy is taken here.
     */
    private DateAndHms modified;

    public String getAddresseeListName()
    {
        return addresseeListName;
    }

    public void setAddresseeListName(String addresseeListName)
    {
        this.addresseeListName = addresseeListName;
    }

    public String getVarDescription()
    {
        return varDescription;
    }

    public void setVarDescription(String varDescription)
    {
        this.varDescription = varDescription;
    }

    public DateAndHms getModified()
    {
        return modified;
    }

    public void setModified(DateAndHms modified)
    {
        this.modified = modified;
    }
}
