/*
 * Describes one restriction event on a profile: an entry DateTime, a RestrictionEventType, an exit
 * DateTime and a string reference. All four start null and are set independently without checks.
 */
package selveria.cfmu.cua.domain.flight.shared;

import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by ProfileRestrictionMarshaller.
 */
public class ProfileRestriction
{
    private DateTime entryTime;
    private RestrictionEventType eventType;
    /**
     * Nothing here compares exitTime with entryTime, so the two may be set in any order, and
     * either may be null.
     */
    private DateTime exitTime;
    private String restrictionReference;

    public DateTime getEntryTime()
    {
        return entryTime;
    }

    public void setEntryTime(DateTime entryTime)
    {
        this.entryTime = entryTime;
    }

    public RestrictionEventType getEventType()
    {
        return eventType;
    }

    public void setEventType(RestrictionEventType eventType)
    {
        this.eventType = eventType;
    }

    public DateTime getExitTime()
    {
        return exitTime;
    }

    public void setExitTime(DateTime exitTime)
    {
        this.exitTime = exitTime;
    }

    public String getRestrictionReference()
    {
        return restrictionReference;
    }

    public void setRestrictionReference(String restrictionReference)
    {
        this.restrictionReference = restrictionReference;
    }
}
