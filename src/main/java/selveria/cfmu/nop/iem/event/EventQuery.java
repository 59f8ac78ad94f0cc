/*
 * Carries a set of optional event-search values: a name pattern, a period, sets of types, per-type
 * subtypes, locations, KPA values and statuses, free-text strings and five tri-state booleans.
 * Object fields use null for "not given". Each boolean is paired with a ...Null flag that starts
 * true and is cleared by its setter. The boolean getters are named get... rather than is..., which
 * leaves the is...Null names free for the flags.
 */
package selveria.cfmu.nop.iem.event;

import java.util.Set;

/**
 * Domain value, written and read by EventQueryMarshaller.
 */
public final class EventQuery
{
    private String namePattern;
    private AlignablePeriod period;
    /**
     * The four subtype sets below line up by name with the four EventType constants AIRPORT,
     * AIRSPACE_IMPROVEMENT, MILITARY and SPECIAL; nothing here ties one to the other or checks
     * that they agree.
     */
    private Set<EventType> types;
    private Set<AirportEventSubtype> airportEventSubtype;
    private Set<AirspaceImprovementEventSubtype> airspaceImprovementEventSubtype;
    private Set<MilitaryEventSubtype> militaryEventSubtype;
    private Set<SpecialEventSubtype> specialEventSubtype;
    private Set<Location> locations;
    private Set<KPA> kpas;
    /**
     * While includeDeletedEventsNull is still true, getIncludeDeletedEvents() returns false, which
     * reads the same as an explicit false; the flag is the only way to tell the two apart.
     */
    private boolean includeDeletedEvents;
    private boolean includeDeletedEventsNull = true;
    private Set<EventStatus> statuses;
    private boolean includeEventsWithUndefinedPeriod;
    private boolean includeEventsWithUndefinedPeriodNull = true;
    private boolean preferDraft;
    private boolean preferDraftNull = true;
    private boolean publishedOnly;
    private boolean publishedOnlyNull = true;
    /**
     * The field name itself ends in Null, so its flag is excludeStartPeriodNullNull; the first
     * holds the value and the second says whether the value was ever set.
     */
    private boolean excludeStartPeriodNull;
    private boolean excludeStartPeriodNullNull = true;
    /**
     * Stored as given, with no parsing, trimming or check here.
     */
    private String freeText;
    private String id;
    private String hashTags;

    public String getNamePattern()
    {
        return namePattern;
    }

    public void setNamePattern(String namePattern)
    {
        this.namePattern = namePattern;
    }

    public AlignablePeriod getPeriod()
    {
        return period;
    }

    public void setPeriod(AlignablePeriod period)
    {
        this.period = period;
    }

    public Set<EventType> getTypes()
    {
        return types;
    }

    public void setTypes(Set<EventType> types)
    {
        this.types = types;
    }

    public Set<AirportEventSubtype> getAirportEventSubtype()
    {
        return airportEventSubtype;
    }

    public void setAirportEventSubtype(Set<AirportEventSubtype> airportEventSubtype)
    {
        this.airportEventSubtype = airportEventSubtype;
    }

    public Set<AirspaceImprovementEventSubtype> getAirspaceImprovementEventSubtype()
    {
        return airspaceImprovementEventSubtype;
    }

    public void setAirspaceImprovementEventSubtype(Set<AirspaceImprovementEventSubtype> airspaceImprovementEventSubtype)
    {
        this.airspaceImprovementEventSubtype = airspaceImprovementEventSubtype;
    }

    public Set<MilitaryEventSubtype> getMilitaryEventSubtype()
    {
        return militaryEventSubtype;
    }

    public void setMilitaryEventSubtype(Set<MilitaryEventSubtype> militaryEventSubtype)
    {
        this.militaryEventSubtype = militaryEventSubtype;
    }

    public Set<SpecialEventSubtype> getSpecialEventSubtype()
    {
        return specialEventSubtype;
    }

    public void setSpecialEventSubtype(Set<SpecialEventSubtype> specialEventSubtype)
    {
        this.specialEventSubtype = specialEventSubtype;
    }

    public Set<Location> getLocations()
    {
        return locations;
    }

    public void setLocations(Set<Location> locations)
    {
        this.locations = locations;
    }

    public Set<KPA> getKpas()
    {
        return kpas;
    }

    public void setKpas(Set<KPA> kpas)
    {
        this.kpas = kpas;
    }

    public boolean getIncludeDeletedEvents()
    {
        return includeDeletedEvents;
    }

    public boolean isIncludeDeletedEventsNull()
    {
        return includeDeletedEventsNull;
    }

    public void setIncludeDeletedEvents(boolean includeDeletedEvents)
    {
        this.includeDeletedEvents = includeDeletedEvents;
        // Cleared even when the argument is false: after setIncludeDeletedEvents(false) both the
        // value and the flag are false, so the value now counts as given.
        includeDeletedEventsNull = false;
    }

    public Set<EventStatus> getStatuses()
    {
        return statuses;
    }

    public void setStatuses(Set<EventStatus> statuses)
    {
        this.statuses = statuses;
    }

    public boolean getIncludeEventsWithUndefinedPeriod()
    {
        return includeEventsWithUndefinedPeriod;
    }

    public boolean isIncludeEventsWithUndefinedPeriodNull()
    {
        return includeEventsWithUndefinedPeriodNull;
    }

    public void setIncludeEventsWithUndefinedPeriod(boolean includeEventsWithUndefinedPeriod)
    {
        this.includeEventsWithUndefinedPeriod = includeEventsWithUndefinedPeriod;
        includeEventsWithUndefinedPeriodNull = false;
    }

    public boolean getPreferDraft()
    {
        return preferDraft;
    }

    public boolean isPreferDraftNull()
    {
        return preferDraftNull;
    }

    public void setPreferDraft(boolean preferDraft)
    {
        this.preferDraft = preferDraft;
        // No method sets this flag back to true; once a value has been set, the same instance
        // cannot return to "not given".
        preferDraftNull = false;
    }

    public boolean getPublishedOnly()
    {
        return publishedOnly;
    }

    public boolean isPublishedOnlyNull()
    {
        return publishedOnlyNull;
    }

    public void setPublishedOnly(boolean publishedOnly)
    {
        this.publishedOnly = publishedOnly;
        publishedOnlyNull = false;
    }

    public boolean getExcludeStartPeriodNull()
    {
        return excludeStartPeriodNull;
    }

    public boolean isExcludeStartPeriodNullNull()
    {
        return excludeStartPeriodNullNull;
    }

    public void setExcludeStartPeriodNull(boolean excludeStartPeriodNull)
    {
        this.excludeStartPeriodNull = excludeStartPeriodNull;
        // Updates excludeStartPeriodNullNull, not excludeStartPeriodNull: after
        // setExcludeStartPeriodNull(true), getExcludeStartPeriodNull() returns true and
        // isExcludeStartPeriodNullNull() returns false.
        excludeStartPeriodNullNull = false;
    }

    public String getFreeText()
    {
        return freeText;
    }

    public void setFreeText(String freeText)
    {
        this.freeText = freeText;
    }

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getHashTags()
    {
        return hashTags;
    }

    public void setHashTags(String hashTags)
    {
        this.hashTags = hashTags;
    }
}
