/*
 * Reply value describing one addressee: its type, format, air navigation unit id, description and
 * modified stamp, plus an array of AddrReply entries. Every field is a plain reference with a
 * getter, a setter and no checks, so each stays null until set and the reply array is kept as
 * passed.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateAndHms;

/**
 * Domain value, written and read by NdrAddrMarshaller.
 */
public class NdrAddr extends Reply
{
    private AddresseeType addresseeType;
    private CramFormat cramFormat;
    private String airNavigationUnitId;
    private String varDescription;
    private DateAndHms modified;
    /**
     * This object only holds the array of nested replies and never reads its elements.
     */
    private AddrReply[] replies;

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

    public AddrReply[] getReplies()
    {
        return replies;
    }

    public void setReplies(AddrReply[] replies)
    {
        this.replies = replies;
    }
}
