/*
 * A Query carrying an update to an addressee list: an ActionCode, the list name and description,
 * the modification stamp and author, and the addresseeIds that make up the list. Fields start null
 * and each setter stores its value as given, so nothing here ties the ActionCode to which other
 * fields must be filled.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateAndHms;

/**
 * Domain value, written and read by NdqAddrListUpdMarshaller.
 */
public class NdqAddrListUpd extends Query
{
    private ActionCode actionCode;
    private String addresseeListName;
    private String description;
    /**
     * A DateAndHms value, whereas NdqAdpUpd keeps its modified field as a plain String.
     */
    private DateAndHms modified;
    private String modifiedBy;
    /**
     * Kept by reference; duplicates, null and an empty array all pass through unchanged.
     */
    private String[] addresseeIds;

    public ActionCode getActionCode()
    {
        return actionCode;
    }

    public void setActionCode(ActionCode actionCode)
    {
        this.actionCode = actionCode;
    }

    public String getAddresseeListName()
    {
        return addresseeListName;
    }

    public void setAddresseeListName(String addresseeListName)
    {
        this.addresseeListName = addresseeListName;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public DateAndHms getModified()
    {
        return modified;
    }

    public void setModified(DateAndHms modified)
    {
        this.modified = modified;
    }

    public String getModifiedBy()
    {
        return modifiedBy;
    }

    public void setModifiedBy(String modifiedBy)
    {
        this.modifiedBy = modifiedBy;
    }

    public String[] getAddresseeIds()
    {
        return addresseeIds;
    }

    public void setAddresseeIds(String[] addresseeIds)
    {
        this.addresseeIds = addresseeIds;
    }
}
