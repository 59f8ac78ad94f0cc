/*
 * Describes a role by a key, a name and a description, all plain strings that start null and are
 * stored as given. Being Serializable, its three fields form its serialised state.
 */
package selveria.cfmu.common.iem;

import java.io.Serializable;

/**
 * Domain value, written and read by UserRoleMarshaller.
 */
public final class UserRole implements Serializable
{
    private String key;
    private String name;
    private String description;

    public String getKey()
    {
        return key;
    }

    public void setKey(String key)
    {
        this.key = key;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }
}
