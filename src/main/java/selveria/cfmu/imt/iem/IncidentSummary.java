/*
 * Holds the short form of an incident: id, name, description, an optional occurrence time, its
 * operational phase and state, and a list of activity logs. Incident embeds one of these as its
 * summary, so this is where an incident's identity is read from.
 */
package selveria.cfmu.imt.iem;

import java.util.List;

/**
 * Domain value, written and read by IncidentSummaryMarshaller.
 */
public final class IncidentSummary
{
    private String id;
    private String name;
    private String description;
    private long occurenceDateTime;
    /**
     * True until setOccurenceDateTime is called; getOccurenceDateTime returns 0 while it stays
     * true, so read this flag before trusting the time.
     */
    private boolean occurenceDateTimeNull = true;
    private OperationalPhase phase;
    private IncidentState state;
    /**
     * Each ActivityLog carries the Step it reached plus the user role string from Log; the list is
     * stored as given, so nothing here enforces one entry per role or any order.
     */
    private List<ActivityLog> highestStepReachedPerRole;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public long getOccurenceDateTime()
    {
        return occurenceDateTime;
    }

    public boolean isOccurenceDateTimeNull()
    {
        return occurenceDateTimeNull;
    }

    public void setOccurenceDateTime(long occurenceDateTime)
    {
        this.occurenceDateTime = occurenceDateTime;
        occurenceDateTimeNull = false;
    }

    public OperationalPhase getPhase()
    {
        return phase;
    }

    public void setPhase(OperationalPhase phase)
    {
        this.phase = phase;
    }

    public IncidentState getState()
    {
        return state;
    }

    public void setState(IncidentState state)
    {
        this.state = state;
    }

    public List<ActivityLog> getHighestStepReachedPerRole()
    {
        return highestStepReachedPerRole;
    }

    public void setHighestStepReachedPerRole(List<ActivityLog> highestStepReachedPerRole)
    {
        this.highestStepReachedPerRole = highestStepReachedPerRole;
    }
}
