/*
 * Recursive bean pairing a restriction-or-group header with enabled and defaultActive settings and
 * an array of child nodes of the same type, so instances nest into a tree. Both booleans carry a
 * companion flag that starts true and is cleared by its setter, so a reader can tell a value never
 * given from an explicit false. Nothing links a node's values to its children's.
 */
package selveria.cfmu.cua.domain.env.as;

import selveria.cfmu.airspace.iem.EnvObjectHeader;

/**
 * Domain value, written and read by FuaRestrictionForRsaMarshaller.
 */
public class FuaRestrictionForRsa
{
    private EnvObjectHeader fuaRestrictionOrGroup;
    private boolean enabled;
    /**
     * Starts true and is cleared only by setEnabled, for either argument.
     */
    private boolean enabledNull = true;
    private boolean defaultActive;
    /**
     * Separate from enabledNull: setting one boolean leaves the other's flag true.
     */
    private boolean defaultActiveNull = true;
    /**
     * Child nodes of the same type; null stays null, and depth and cycles are not checked here.
     */
    private FuaRestrictionForRsa[] children;

    public EnvObjectHeader getFuaRestrictionOrGroup()
    {
        return fuaRestrictionOrGroup;
    }

    public void setFuaRestrictionOrGroup(EnvObjectHeader fuaRestrictionOrGroup)
    {
        this.fuaRestrictionOrGroup = fuaRestrictionOrGroup;
    }

    public boolean getEnabled()
    {
        return enabled;
    }

    public boolean isEnabledNull()
    {
        return enabledNull;
    }

    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
        enabledNull = false;
    }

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

    public FuaRestrictionForRsa[] getChildren()
    {
        return children;
    }

    public void setChildren(FuaRestrictionForRsa[] children)
    {
        this.children = children;
    }
}
