/*
 * Holds the military part of an event: two flight counts, a set of FlightLevelRange values, four
 * StyledText sections and attachments. Each int count is paired with a boolean that starts true
 * and is cleared by that count's setter, so the pair can tell an unset count from a real zero.
 * Event keeps one of these through its militaryInformation field.
 */
package selveria.cfmu.nop.iem.event;

import java.util.Set;
import selveria.cfmu.portal.iem.StyledText;

/**
 * Domain value, written and read by EventMilitaryInformationMarshaller.
 */
public final class EventMilitaryInformation
{
    private int vfrFlightCount;
    /**
     * Stays true until setVfrFlightCount runs; until then getVfrFlightCount returns 0 just as it
     * would for a set zero, so check isVfrFlightCountNull first.
     */
    private boolean vfrFlightCountNull = true;
    private int ifrFlightCount;
    private boolean ifrFlightCountNull = true;
    private Set<FlightLevelRange> usedFlightLevelRanges;
    private StyledText airspaceReservations;
    private StyledText cdmFlexibility;
    private StyledText restrictionsApplying;
    private StyledText involvedParticipants;
    private Set<Attachment> attachments;

    public int getVfrFlightCount()
    {
        return vfrFlightCount;
    }

    public boolean isVfrFlightCountNull()
    {
        return vfrFlightCountNull;
    }

    public void setVfrFlightCount(int vfrFlightCount)
    {
        this.vfrFlightCount = vfrFlightCount;
        // Cleared on every call, including setVfrFlightCount(0); no method sets it back to true,
        // so this instance can never return to the unset state.
        vfrFlightCountNull = false;
    }

    public int getIfrFlightCount()
    {
        return ifrFlightCount;
    }

    public boolean isIfrFlightCountNull()
    {
        return ifrFlightCountNull;
    }

    public void setIfrFlightCount(int ifrFlightCount)
    {
        this.ifrFlightCount = ifrFlightCount;
        // Same rule as the VFR count: after setIfrFlightCount(0), getIfrFlightCount() returns 0
        // and isIfrFlightCountNull() returns false.
        ifrFlightCountNull = false;
    }

    public Set<FlightLevelRange> getUsedFlightLevelRanges()
    {
        return usedFlightLevelRanges;
    }

    public void setUsedFlightLevelRanges(Set<FlightLevelRange> usedFlightLevelRanges)
    {
        this.usedFlightLevelRanges = usedFlightLevelRanges;
    }

    public StyledText getAirspaceReservations()
    {
        return airspaceReservations;
    }

    public void setAirspaceReservations(StyledText airspaceReservations)
    {
        this.airspaceReservations = airspaceReservations;
    }

    public StyledText getCdmFlexibility()
    {
        return cdmFlexibility;
    }

    public void setCdmFlexibility(StyledText cdmFlexibility)
    {
        this.cdmFlexibility = cdmFlexibility;
    }

    public StyledText getRestrictionsApplying()
    {
        return restrictionsApplying;
    }

    public void setRestrictionsApplying(StyledText restrictionsApplying)
    {
        this.restrictionsApplying = restrictionsApplying;
    }

    public StyledText getInvolvedParticipants()
    {
        return involvedParticipants;
    }

    public void setInvolvedParticipants(StyledText involvedParticipants)
    {
        this.involvedParticipants = involvedParticipants;
    }

    public Set<Attachment> getAttachments()
    {
        return attachments;
    }

    public void setAttachments(Set<Attachment> attachments)
    {
        this.attachments = attachments;
    }
}
