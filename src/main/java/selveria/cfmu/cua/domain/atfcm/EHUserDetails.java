/*
 * Holds a user id string with an EHUserType and, separately, a delegator id with its own
 * EHUserType. The four fields are independent: nothing requires the delegator pair to be both set
 * or both null, and no setter validates its argument.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by EHUserDetailsMarshaller.
 */
public class EHUserDetails
{
    private String anuId;
    private EHUserType userType;
    private String delegatorAnuId;
    private EHUserType delegatorType;

    public String getAnuId()
    {
        return anuId;
    }

    public void setAnuId(String anuId)
    {
        this.anuId = anuId;
    }

    public EHUserType getUserType()
    {
        return userType;
    }

    public void setUserType(EHUserType userType)
    {
        this.userType = userType;
    }

    public String getDelegatorAnuId()
    {
        return delegatorAnuId;
    }

    public void setDelegatorAnuId(String delegatorAnuId)
    {
        this.delegatorAnuId = delegatorAnuId;
    }

    public EHUserType getDelegatorType()
    {
        return delegatorType;
    }

    public void setDelegatorType(EHUserType delegatorType)
    {
        this.delegatorType = delegatorType;
    }
}
