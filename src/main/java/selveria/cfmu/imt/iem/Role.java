/*
 * Names a role within a configuration version and gives it an optional integer order.
 */
package selveria.cfmu.imt.iem;

/**
 * Domain value, written and read by RoleMarshaller.
 */
public class Role
{
    private String name;
    private String configurationVersion;
    private int roleOrder;
    /**
     * True until setRoleOrder is called; getRoleOrder returns 0 while unset, and 0 is also a
     * storable order, so check this flag to tell the two apart.
     */
    private boolean roleOrderNull = true;

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getConfigurationVersion()
    {
        return configurationVersion;
    }

    public void setConfigurationVersion(String configurationVersion)
    {
        this.configurationVersion = configurationVersion;
    }

    public int getRoleOrder()
    {
        return roleOrder;
    }

    public boolean isRoleOrderNull()
    {
        return roleOrderNull;
    }

    public void setRoleOrder(int roleOrder)
    {
        this.roleOrder = roleOrder;
        roleOrderNull = false;
    }
}
