/*
 * Describes a restriction node in a tree: each node has tri-state activate, confirmed and p3
 * booleans, an EnvObjectHeader, a remark and an array of child FuaRestriction nodes. Code walking
 * children recursively sees exactly the arrays callers stored, nulls included, since no setter
 * copies or checks them.
 */
package selveria.cfmu.cua.domain.ciam;

import selveria.cfmu.airspace.iem.EnvObjectHeader;

/**
 * Domain value, written and read by FuaRestrictionMarshaller.
 */
public class FuaRestriction
{
    private boolean activate;
    /**
     * Each of the three Null flags starts true and is cleared only by its matching setter, so an
     * untouched node reports all three as unset.
     */
    private boolean activateNull = true;
    private boolean confirmed;
    private boolean confirmedNull = true;
    private boolean p3;
    private boolean p3Null = true;
    private EnvObjectHeader fuaRestrictionOrGroup;
    private String remark;
    /**
     * Null for a node whose children were never set, which differs from an empty array; walkers
     * must handle both.
     */
    private FuaRestriction[] children;

    public boolean getActivate()
    {
        return activate;
    }

    public boolean isActivateNull()
    {
        return activateNull;
    }

    public void setActivate(boolean activate)
    {
        this.activate = activate;
        activateNull = false;
    }

    public boolean getConfirmed()
    {
        return confirmed;
    }

    public boolean isConfirmedNull()
    {
        return confirmedNull;
    }

    public void setConfirmed(boolean confirmed)
    {
        this.confirmed = confirmed;
        confirmedNull = false;
    }

    public boolean getP3()
    {
        return p3;
    }

    public boolean isP3Null()
    {
        return p3Null;
    }

    public void setP3(boolean p3)
    {
        this.p3 = p3;
        p3Null = false;
    }

    public EnvObjectHeader getFuaRestrictionOrGroup()
    {
        return fuaRestrictionOrGroup;
    }

    public void setFuaRestrictionOrGroup(EnvObjectHeader fuaRestrictionOrGroup)
    {
        this.fuaRestrictionOrGroup = fuaRestrictionOrGroup;
    }

    public String getRemark()
    {
        return remark;
    }

    public void setRemark(String remark)
    {
        this.remark = remark;
    }

    public FuaRestriction[] getChildren()
    {
        return children;
    }

    public void setChildren(FuaRestriction[] children)
    {
        this.children = children;
    }
}
