/*
 * Pairs an addressee list name with a StatusYesNo included marker. Both fields read as null until
 * their setters run, and nothing ties one to the other.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by AddrReplyMarshaller.
 */
public class AddrReply
{
    private String addresseeListName;
    private StatusYesNo included;

    public String getAddresseeListName()
    {
        return addresseeListName;
    }

    public void setAddresseeListName(String addresseeListName)
    {
        this.addresseeListName = addresseeListName;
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
