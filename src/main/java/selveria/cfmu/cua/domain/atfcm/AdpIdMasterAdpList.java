package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by AdpIdMasterAdpListMarshaller.
 */
public class AdpIdMasterAdpList extends AdpIdAdpList
{
    private String planId;

    public String getPlanId()
    {
        return planId;
    }

    public void setPlanId(String planId)
    {
        this.planId = planId;
    }
}
