/*
 * Reply value holding a ModStatus and an applied EHRule. Each is a plain reference that stays null
 * until its setter is called.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbrEHModRuleMarshaller.
 */
public class DbrEHModRule extends Reply
{
    private ModStatus modStatus;
    private EHRule appliedRule;

    public ModStatus getModStatus()
    {
        return modStatus;
    }

    public void setModStatus(ModStatus modStatus)
    {
        this.modStatus = modStatus;
    }

    public EHRule getAppliedRule()
    {
        return appliedRule;
    }

    public void setAppliedRule(EHRule appliedRule)
    {
        this.appliedRule = appliedRule;
    }
}
