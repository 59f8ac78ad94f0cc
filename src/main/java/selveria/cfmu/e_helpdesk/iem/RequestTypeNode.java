/*
 * Base node of the request-type tree, extended by RequestType and RequestTypeParent, holding an
 * id, a name and a hidden flag. isHidden has a companion isHiddenNull, read through
 * isIsHiddenNull, which stays true until setIsHidden is called.
 */
package selveria.cfmu.e_helpdesk.iem;

/**
 * Domain value, written and read by RequestTypeNodeMarshaller.
 */
public class RequestTypeNode
{
    private String id;
    private String name;
    private boolean isHidden;
    private boolean isHiddenNull = true;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public boolean getIsHidden()
    {
        return isHidden;
    }

    public boolean isIsHiddenNull()
    {
        return isHiddenNull;
    }

    public void setIsHidden(boolean isHidden)
    {
        this.isHidden = isHidden;
        isHiddenNull = false;
    }
}
