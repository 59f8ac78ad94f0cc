/*
 * A Query carrying an update to one addressee: an ActionCode, the addresseeId, its AddresseeType
 * and CramFormat, an airNavigationUnitId, a varDescription, the modification stamp and author, and
 * the addresseeListNames it belongs to. It is the counterpart of NdqAddrListUpd, which lists
 * addresseeIds per list, while this class lists list names per addressee. Neither class keeps the
 * two views in step.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateAndHms;

/**
 * Domain value, written and read by NdqAddrUpdMarshaller.
 */
public class NdqAddrUpd extends Query
{
    /**
     * Not checked against the other fields; like every setter here, setActionCode just assigns its
     * argument.
     */
    private ActionCode actionCode;
    private String addresseeId;
    private AddresseeType addresseeType;
    /**
     * A CramFormat enum object that stays null unless set, independent of addresseeType.
     */
    private CramFormat cramFormat;
    private String airNavigationUnitId;
    private String varDescription;
    /**
     * A DateAndHms stamp paired with modifiedBy; the two are set by separate calls and may
     * disagree or be left null.
     */
    private DateAndHms modified;
    private String modifiedBy;
    /**
     * Array kept by reference. The getter hands back that same array, so a caller that edits it
     * changes this object.
     */
    private String[] addresseeListNames;

    public ActionCode getActionCode()
    {
        return actionCode;
    }

    public void setActionCode(ActionCode actionCode)
    {
        this.actionCode = actionCode;
    }

    public String getAddresseeId()
    {
        return addresseeId;
    }

    public void setAddresseeId(String addresseeId)
    {
        this.addresseeId = addresseeId;
    }

    public AddresseeType getAddresseeType()
    {
        return addresseeType;
    }

    public void setAddresseeType(AddresseeType addresseeType)
    {
        this.addresseeType = addresseeType;
    }

    public CramFormat getCramFormat()
    {
        return cramFormat;
    }

    public void setCramFormat(CramFormat cramFormat)
    {
        this.cramFormat = cramFormat;
    }

    public String getAirNavigationUnitId()
    {
        return airNavigationUnitId;
    }

    public void setAirNavigationUnitId(String airNavigationUnitId)
    {
        this.airNavigationUnitId = airNavigationUnitId;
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

    public String getModifiedBy()
    {
        return modifiedBy;
    }

    public void setModifiedBy(String modifiedBy)
    {
        this.modifiedBy = modifiedBy;
    }

    public String[] getAddresseeListNames()
    {
        return addresseeListNames;
    }

    public void setAddresseeListNames(String[] addresseeListNames)
    {
        this.addresseeListNames = addresseeListNames;
    }
}
