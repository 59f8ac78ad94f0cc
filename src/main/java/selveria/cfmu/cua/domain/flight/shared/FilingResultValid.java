/*
 * Holds what a valid filing carries: free-text comments, an ifplId string, an optional cfmuChange
 * boolean, the ExtendedFlightPlan, and arrays of IFPIndicator and ProfileRestriction entries.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by FilingResultValidMarshaller.
 */
public class FilingResultValid
{
    /**
     * The three arrays here are stored and returned as the very objects the caller passed, not
     * copies.
     */
    private String[] comments;
    private String ifplId;
    private boolean cfmuChange;
    /**
     * cfmuChange needs this flag because a boolean cannot be null. A new object reports
     * getCfmuChange false and isCfmuChangeNull true. After setCfmuChange(false) the getter result
     * is unchanged, but the flag becomes false and stays so.
     */
    private boolean cfmuChangeNull = true;
    private ExtendedFlightPlan flightPlan;
    private IFPIndicator[] ifpIndicators;
    private ProfileRestriction[] restrictionProfile;

    public String[] getComments()
    {
        return comments;
    }

    public void setComments(String[] comments)
    {
        this.comments = comments;
    }

    public String getIfplId()
    {
        return ifplId;
    }

    public void setIfplId(String ifplId)
    {
        this.ifplId = ifplId;
    }

    public boolean getCfmuChange()
    {
        return cfmuChange;
    }

    public boolean isCfmuChangeNull()
    {
        return cfmuChangeNull;
    }

    public void setCfmuChange(boolean cfmuChange)
    {
        this.cfmuChange = cfmuChange;
        cfmuChangeNull = false;
    }

    public ExtendedFlightPlan getFlightPlan()
    {
        return flightPlan;
    }

    public void setFlightPlan(ExtendedFlightPlan flightPlan)
    {
        this.flightPlan = flightPlan;
    }

    public IFPIndicator[] getIfpIndicators()
    {
        return ifpIndicators;
    }

    public void setIfpIndicators(IFPIndicator[] ifpIndicators)
    {
        this.ifpIndicators = ifpIndicators;
    }

    public ProfileRestriction[] getRestrictionProfile()
    {
        return restrictionProfile;
    }

    public void setRestrictionProfile(ProfileRestriction[] restrictionProfile)
    {
        this.restrictionProfile = restrictionProfile;
    }
}
