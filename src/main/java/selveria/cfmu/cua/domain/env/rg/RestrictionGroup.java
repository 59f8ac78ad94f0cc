/*
 * Identifies a restriction group by origin, group id and suffix strings, and carries the group's
 * states as an array, all on top of the inherited environment object fields. All four properties
 * stay null until their setters run.
 */
package selveria.cfmu.cua.domain.env.rg;

import selveria.cfmu.cua.domain.env.EnvObject;

/**
 * Domain value, written and read by RestrictionGroupMarshaller.
 */
public class RestrictionGroup extends EnvObject
{
    private String origin;
    private String groupId;
    private String suffix;
    /**
     * Stored and returned by reference, so edits to the array after setStates or getStates show in
     * the group.
     */
    private RestrictionGroupState[] states;

    public String getOrigin()
    {
        return origin;
    }

    public void setOrigin(String origin)
    {
        this.origin = origin;
    }

    public String getGroupId()
    {
        return groupId;
    }

    public void setGroupId(String groupId)
    {
        this.groupId = groupId;
    }

    public String getSuffix()
    {
        return suffix;
    }

    public void setSuffix(String suffix)
    {
        this.suffix = suffix;
    }

    public RestrictionGroupState[] getStates()
    {
        return states;
    }

    public void setStates(RestrictionGroupState[] states)
    {
        this.states = states;
    }
}
