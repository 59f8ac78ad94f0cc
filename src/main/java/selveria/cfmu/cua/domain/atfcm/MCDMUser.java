/*
 * Holds an anuId string and an MCDMRole for one user entry; both start null and change only
 * through their setters, which store the argument without any check.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by MCDMUserMarshaller.
 */
public class MCDMUser
{
    private String anuId;
    private MCDMRole role;

    public String getAnuId()
    {
        return anuId;
    }

    public void setAnuId(String anuId)
    {
        this.anuId = anuId;
    }

    public MCDMRole getRole()
    {
        return role;
    }

    public void setRole(MCDMRole role)
    {
        this.role = role;
    }
}
