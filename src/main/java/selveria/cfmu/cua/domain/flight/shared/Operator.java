/*
 * Holds a name, an array of OperatorRole and a logged-on boolean. The boolean has a companion flag
 * because a primitive cannot be null, so unknown and false stay distinguishable.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by OperatorMarshaller.
 */
public class Operator
{
    private String name;
    private OperatorRole[] roles;
    private boolean loggedOn;
    /**
     * Starts true, and only setLoggedOn clears it. Until then getLoggedOn returns false even
     * though no value was given.
     */
    private boolean loggedOnNull = true;

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public OperatorRole[] getRoles()
    {
        return roles;
    }

    public void setRoles(OperatorRole[] roles)
    {
        this.roles = roles;
    }

    public boolean getLoggedOn()
    {
        return loggedOn;
    }

    public boolean isLoggedOnNull()
    {
        return loggedOnNull;
    }

    public void setLoggedOn(boolean loggedOn)
    {
        this.loggedOn = loggedOn;
        loggedOnNull = false;
    }
}
