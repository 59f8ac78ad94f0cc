/*
 * Holds a protection flag and a pd string. Because isProtected is a primitive boolean,
 * isIsProtectedNull reports whether setIsProtected has been called; getIsProtected returns false
 * either way before then.
 */
package selveria.cfmu.cua.domain.flight.ifps;

/**
 * Domain value, written and read by FpdFormatReplyMarshaller.
 */
public class FpdFormatReply
{
    private boolean isProtected;
    private boolean isProtectedNull = true;
    private String pd;

    public boolean getIsProtected()
    {
        return isProtected;
    }

    public boolean isIsProtectedNull()
    {
        return isProtectedNull;
    }

    public void setIsProtected(boolean isProtected)
    {
        this.isProtected = isProtected;
        isProtectedNull = false;
    }

    public String getPd()
    {
        return pd;
    }

    public void setPd(String pd)
    {
        this.pd = pd;
    }
}
