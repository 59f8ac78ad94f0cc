/*
 * Top of the request-type tree: a list of child nodes, a lastUsedIdValue long with its null flag,
 * and a LastUpdate reference. The root is not itself a RequestTypeNode, so it has no id or name of
 * its own, and the children list is stored and returned as the same reference.
 */
package selveria.cfmu.e_helpdesk.iem;

import java.util.List;
import selveria.cfmu.common.iem.LastUpdate;

/**
 * Domain value, written and read by RequestTypeRootMarshaller.
 */
public final class RequestTypeRoot
{
    private List<RequestTypeNode> children;
    private long lastUsedIdValue;
    private boolean lastUsedIdValueNull = true;
    private LastUpdate lastUpdate;

    public List<RequestTypeNode> getChildren()
    {
        return children;
    }

    public void setChildren(List<RequestTypeNode> children)
    {
        this.children = children;
    }

    public long getLastUsedIdValue()
    {
        return lastUsedIdValue;
    }

    public boolean isLastUsedIdValueNull()
    {
        return lastUsedIdValueNull;
    }

    public void setLastUsedIdValue(long lastUsedIdValue)
    {
        this.lastUsedIdValue = lastUsedIdValue;
        lastUsedIdValueNull = false;
    }

    public LastUpdate getLastUpdate()
    {
        return lastUpdate;
    }

    public void setLastUpdate(LastUpdate lastUpdate)
    {
        this.lastUpdate = lastUpdate;
    }
}
