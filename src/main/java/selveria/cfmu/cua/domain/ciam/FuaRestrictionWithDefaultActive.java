/*
 * Describes a restriction or group by an EnvObjectHeader with a tri-state defaultActive flag and
 * child headers; unlike FuaRestriction, the children are plain EnvObjectHeader values, so the
 * structure stops one level down.
 */
package selveria.cfmu.cua.domain.ciam;

import selveria.cfmu.airspace.iem.EnvObjectHeader;

/**
 * Domain value, written and read by FuaRestrictionWithDefaultActiveMarshaller.
 */
public class FuaRestrictionWithDefaultActive
{
    private boolean defaultActive;
    /**
     * True until setDefaultActive runs; getDefaultActive reads false in that case, just as after
     * an explicit false.
     */
    private boolean defaultActiveNull = true;
    private EnvObjectHeader fuaRestrictionOrGroup;
    private EnvObjectHeader[] children;

    public boolean getDefaultActive()
    {
        return defaultActive;
    }

    public boolean isDefaultActiveNull()
    {
        return defaultActiveNull;
    }

    public void setDefaultActive(boolean defaultActive)
    {
        this.defaultActive = defaultActive;
        defaultActiveNull = false;
    }

    public EnvObjectHeader getFuaRestrictionOrGroup()
    {
        return fuaRestrictionOrGroup;
    }

    public void setFuaRestrictionOrGroup(EnvObjectHeader fuaRestrictionOrGroup)
    {
        this.fuaRestrictionOrGroup = fuaRestrictionOrGroup;
    }

    public EnvObjectHeader[] getChildren()
    {
        return children;
    }

    public void setChildren(EnvObjectHeader[] children)
    {
        this.children = children;
    }
}
