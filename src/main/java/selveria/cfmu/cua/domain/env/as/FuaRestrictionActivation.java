/*
 * Recursive bean pairing a restriction-or-group header with an active flag and an array of child
 * activations of the same type, so instances nest into a tree. The active flag comes with a
 * companion that starts true and is cleared by setActive, letting a reader tell unset from false.
 */
package selveria.cfmu.cua.domain.env.as;

import selveria.cfmu.airspace.iem.EnvObjectHeader;

/**
 * Domain value, written and read by FuaRestrictionActivationMarshaller.
 */
public class FuaRestrictionActivation
{
    private EnvObjectHeader fuaRestrictionOrGroupId;
    private boolean active;
    /**
     * Starts true and is cleared only by setActive; a fresh node reports false and true.
     */
    private boolean activeNull = true;
    /**
     * Each child is another FuaRestrictionActivation; null stays null and nothing here limits the
     * depth or checks for cycles.
     */
    private FuaRestrictionActivation[] children;

    public EnvObjectHeader getFuaRestrictionOrGroupId()
    {
        return fuaRestrictionOrGroupId;
    }

    public void setFuaRestrictionOrGroupId(EnvObjectHeader fuaRestrictionOrGroupId)
    {
        this.fuaRestrictionOrGroupId = fuaRestrictionOrGroupId;
    }

    public boolean getActive()
    {
        return active;
    }

    public boolean isActiveNull()
    {
        return activeNull;
    }

    public void setActive(boolean active)
    {
        this.active = active;
        activeNull = false;
    }

    public FuaRestrictionActivation[] getChildren()
    {
        return children;
    }

    public void setChildren(FuaRestrictionActivation[] children)
    {
        this.children = children;
    }
}
