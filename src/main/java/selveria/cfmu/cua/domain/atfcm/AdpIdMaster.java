package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by AdpIdMasterMarshaller.
 */
public class AdpIdMaster extends AdpId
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
