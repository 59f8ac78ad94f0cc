/*
 * Describes one addressee entry: its id string, AddresseeType, CramFormat and an included flag
 * held as StatusYesNo rather than boolean. The setters assign directly, so a missing value is
 * represented by null, and callers must tell that apart from an explicit StatusYesNo constant.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by AddrGroupReplyMarshaller.
 */
public class AddrGroupReply
{
    private String addresseeId;
    private AddresseeType addresseeType;
    private CramFormat cramFormat;
    private StatusYesNo included;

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

    public StatusYesNo getIncluded()
    {
        return included;
    }

    public void setIncluded(StatusYesNo included)
    {
        this.included = included;
    }
}
