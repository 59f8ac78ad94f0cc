/*
 * Inner tree node whose children list, typed to the shared base, may hold RequestType leaves or
 * further parents; the list is stored by reference.
 */
package selveria.cfmu.e_helpdesk.iem;

import java.util.List;

/**
 * Domain value, written and read by RequestTypeParentMarshaller.
 */
public final class RequestTypeParent extends RequestTypeNode
{
    private List<RequestTypeNode> children;

    public List<RequestTypeNode> getChildren()
    {
        return children;
    }

    public void setChildren(List<RequestTypeNode> children)
    {
        this.children = children;
    }
}
