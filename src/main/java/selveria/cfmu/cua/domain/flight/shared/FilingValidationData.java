/*
 * Holds the result of checking a filing as a mutable bean: text comments, a flight plan, arrays of
 * indicators, errors and profile restrictions, and one optional boolean. Every field starts unset,
 * with null references and a true cfmuChangeNull flag, and each setter fills one field in any
 * order with no cross-checks. Arrays are kept by reference, so the caller and this object share
 * the same array.
 */
package selveria.cfmu.cua.domain.flight.shared;

import selveria.cfmu.cua.domain.flight.ifps.MessageError;

/**
 * Domain value, written and read by FilingValidationDataMarshaller.
 */
public class FilingValidationData
{
    private String[] comments;
    private boolean cfmuChange;
    /**
     * Starts true so a fresh object reports cfmuChange as absent rather than false. Only
     * setCfmuChange clears it, and nothing here sets it back to true.
     */
    private boolean cfmuChangeNull = true;
    private ExtendedFlightPlan flightPlan;
    private IFPIndicator[] ifpIndicators;
    private MessageError[] ifpsErrors;
    private ProfileRestriction[] restrictionProfile;

    public String[] getComments()
    {
        return comments;
    }

    public void setComments(String[] comments)
    {
        this.comments = comments;
    }

    /**
     * Gives false both when false was set and when nothing was set, so check isCfmuChangeNull
     * first to tell the two apart.
     */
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

    public MessageError[] getIfpsErrors()
    {
        return ifpsErrors;
    }

    public void setIfpsErrors(MessageError[] ifpsErrors)
    {
        this.ifpsErrors = ifpsErrors;
    }

    public ProfileRestriction[] getRestrictionProfile()
    {
        return restrictionProfile;
    }

    public void setRestrictionProfile(ProfileRestriction[] restrictionProfile)
    {
        // Stores the caller's array itself, not a copy, so later edits to that array show through
        // getRestrictionProfile.
        this.restrictionProfile = restrictionProfile;
    }
}
