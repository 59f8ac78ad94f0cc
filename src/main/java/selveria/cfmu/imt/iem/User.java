/*
 * Describes a user by token id, name and id, tied to a configuration version string, together with
 * the names of the roles the user holds.
 */
package selveria.cfmu.imt.iem;

import java.util.Set;

/**
 * Domain value, written and read by UserMarshaller.
 */
public class User
{
    private String tokenid;
    private String name;
    private String id;
    private String configurationVersion;
    /**
     * Role names as strings, not Role objects; being a Set it drops duplicate names, and it is
     * null until setRoles is called.
     */
    private Set<String> roles;

    public String getTokenid()
    {
        return tokenid;
    }

    public void setTokenid(String tokenid)
    {
        this.tokenid = tokenid;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getConfigurationVersion()
    {
        return configurationVersion;
    }

    public void setConfigurationVersion(String configurationVersion)
    {
        this.configurationVersion = configurationVersion;
    }

    public Set<String> getRoles()
    {
        return roles;
    }

    public void setRoles(Set<String> roles)
    {
        this.roles = roles;
    }
}
