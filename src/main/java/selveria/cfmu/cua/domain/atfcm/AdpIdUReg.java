/*
 * Adds a RegulationFilter to AdpIdReg, along with an int planNumId whose presence is tracked by a
 * separate boolean, since an int cannot hold null.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by AdpIdURegMarshaller.
 */
public class AdpIdUReg extends AdpIdReg
{
    private int planNumId;
    private boolean planNumIdNull = true;
    private RegulationFilter regulationFilter;

    public int getPlanNumId()
    {
        return planNumId;
    }

    public boolean isPlanNumIdNull()
    {
        return planNumIdNull;
    }

    public void setPlanNumId(int planNumId)
    {
        this.planNumId = planNumId;
        // Once set, the marker stays false; no method here can mark the id absent again.
        planNumIdNull = false;
    }

    public RegulationFilter getRegulationFilter()
    {
        return regulationFilter;
    }

    public void setRegulationFilter(RegulationFilter regulationFilter)
    {
        this.regulationFilter = regulationFilter;
    }
}
