package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by AdpIdMasterRegMarshaller.
 */
public class AdpIdMasterReg extends AdpIdReg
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
