/*
 * Holds two strings, a sending address and anu, each stored as given with no format check and null
 * until set.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by OriginatorMarshaller.
 */
public class Originator
{
    private String sendingAddress;
    private String anu;

    public String getSendingAddress()
    {
        return sendingAddress;
    }

    public void setSendingAddress(String sendingAddress)
    {
        this.sendingAddress = sendingAddress;
    }

    public String getAnu()
    {
        return anu;
    }

    public void setAnu(String anu)
    {
        this.anu = anu;
    }
}
