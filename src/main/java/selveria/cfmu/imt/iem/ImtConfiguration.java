/*
 * Groups one configuration version and its publication state with the sets of users, roles,
 * activities and steps that belong to it. Step, Role, Activity and User each carry their own
 * configurationVersion string, which nothing here ties to this object's version. Setters store the
 * given set references as they are, so later changes to a passed set show through the getters.
 */
package selveria.cfmu.imt.iem;

import java.util.Set;

/**
 * Domain value, written and read by ImtConfigurationMarshaller.
 */
public final class ImtConfiguration
{
    private String version;
    private PublicationState state;
    /**
     * Null until setUsers is called, which is a different state from an empty set.
     */
    private Set<User> users;
    private Set<Role> roles;
    private Set<Activity> activities;
    private Set<Step> steps;

    public String getVersion()
    {
        return version;
    }

    public void setVersion(String version)
    {
        this.version = version;
    }

    public PublicationState getState()
    {
        return state;
    }

    public void setState(PublicationState state)
    {
        this.state = state;
    }

    public Set<User> getUsers()
    {
        return users;
    }

    public void setUsers(Set<User> users)
    {
        this.users = users;
    }

    public Set<Role> getRoles()
    {
        return roles;
    }

    public void setRoles(Set<Role> roles)
    {
        this.roles = roles;
    }

    public Set<Activity> getActivities()
    {
        return activities;
    }

    public void setActivities(Set<Activity> activities)
    {
        this.activities = activities;
    }

    public Set<Step> getSteps()
    {
        return steps;
    }

    public void setSteps(Set<Step> steps)
    {
        this.steps = steps;
    }
}
