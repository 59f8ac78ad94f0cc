/*
 * Holds the delegator, the delegated party and the use case as plain strings, plus a list of user
 * strings, with no typed link to DelegableUseCase or BusinessPartner.
 */
package selveria.cfmu.daa.iem;

import java.util.List;

/**
 * Domain value, written and read by DelegationMarshaller.
 */
public final class Delegation
{
    private String delegator;
    private String delegated;
    private String usecase;
    /**
     * Null until set; the getter returns the stored list itself, so edits through it change this
     * object.
     */
    private List<String> users;

    public String getDelegator()
    {
        return delegator;
    }

    public void setDelegator(String delegator)
    {
        this.delegator = delegator;
    }

    public String getDelegated()
    {
        return delegated;
    }

    public void setDelegated(String delegated)
    {
        this.delegated = delegated;
    }

    public String getUsecase()
    {
        return usecase;
    }

    public void setUsecase(String usecase)
    {
        this.usecase = usecase;
    }

    public List<String> getUsers()
    {
        return users;
    }

    public void setUsers(List<String> users)
    {
        this.users = users;
    }
}
