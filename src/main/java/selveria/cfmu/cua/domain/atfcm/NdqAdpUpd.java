/*
 * A Query carrying an update to an AdpId: an ActionCode, two optional int plan numbers and a
 * modified string. Each plan number has its own flag, so an unset value can be told apart from
 * zero.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by NdqAdpUpdMarshaller.
 */
public class NdqAdpUpd extends Query
{
    private ActionCode actionCode;
    private int planNumId1;
    /**
     * True until setPlanNumId1 runs and never reset afterwards. For example, a new object reports
     * 0 and true, while after setPlanNumId1(0) it reports 0 and false.
     */
    private boolean planNumId1Null = true;
    private int planNumId2;
    /**
     * Follows the same rule as planNumId1Null but is kept independently, so either number can be
     * set without the other.
     */
    private boolean planNumId2Null = true;
    private AdpId adpId;
    /**
     * A plain String, whereas the addressee update queries use DateAndHms for their modified
     * field.
     */
    private String modified;

    public ActionCode getActionCode()
    {
        return actionCode;
    }

    public void setActionCode(ActionCode actionCode)
    {
        this.actionCode = actionCode;
    }

    public int getPlanNumId1()
    {
        return planNumId1;
    }

    public boolean isPlanNumId1Null()
    {
        return planNumId1Null;
    }

    public void setPlanNumId1(int planNumId1)
    {
        this.planNumId1 = planNumId1;
        planNumId1Null = false;
    }

    public int getPlanNumId2()
    {
        return planNumId2;
    }

    public boolean isPlanNumId2Null()
    {
        return planNumId2Null;
    }

    public void setPlanNumId2(int planNumId2)
    {
        this.planNumId2 = planNumId2;
        planNumId2Null = false;
    }

    public AdpId getAdpId()
    {
        return adpId;
    }

    public void setAdpId(AdpId adpId)
    {
        this.adpId = adpId;
    }

    public String getModified()
    {
        return modified;
    }

    public void setModified(String modified)
    {
        this.modified = modified;
    }
}
