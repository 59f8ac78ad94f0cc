/*
 * Holds the headline data of one event, as stored in Event's summary field: ids, a
 * DetailedEventType, a name, two AlignablePeriod values, two EventDataSource values, a status, a
 * publication status, four LastUpdate stamps, locations, a CalendarDisplayMode and two tri-state
 * booleans. Reference fields stay null until set. The deleted and hiddenToExternals booleans each
 * carry a ...Null flag that starts true and is cleared by its setter. No method compares one field
 * with another or derives one from another.
 */
package selveria.cfmu.nop.iem.event;

import java.util.Set;
import selveria.cfmu.common.iem.LastUpdate;

/**
 * Domain value, written and read by EventSummaryMarshaller.
 */
public final class EventSummary
{
    private String id;
    /**
     * Kept next to id as a separate string; nothing here makes the two equal or different.
     */
    private String originalId;
    private DetailedEventType type;
    private String name;
    /**
     * Both periods have the same type and are set independently; nothing here orders or compares
     * them.
     */
    private AlignablePeriod estimatedPeriod;
    private AlignablePeriod confirmedPeriod;
    /**
     * Two fields of the same enum type, set independently, so they may hold the same value or
     * differ.
     */
    private EventDataSource responsibleDataSource;
    private EventDataSource originalDataSource;
    private EventStatus status;
    private EventPublicationStatus publicationStatus;
    private String shortDescription;
    /**
     * Four separate LastUpdate references; setting one never touches the others, and none is
     * filled in automatically.
     */
    private LastUpdate created;
    private LastUpdate lastEdit;
    private LastUpdate lastUpdate;
    private LastUpdate lastPublish;
    /**
     * Same Set<Location> type as EventQuery.locations; each Location can itself hold a nested set
     * of locations.
     */
    private Set<Location> locations;
    private boolean deleted;
    /**
     * Starts true, so on a fresh summary getDeleted() returns false and isDeletedNull() returns
     * true; setDeleted(false) keeps the value false but makes it count as given.
     */
    private boolean deletedNull = true;
    private CalendarDisplayMode calendarDisplayMode;
    private boolean hiddenToExternals;
    private boolean hiddenToExternalsNull = true;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getOriginalId()
    {
        return originalId;
    }

    public void setOriginalId(String originalId)
    {
        this.originalId = originalId;
    }

    public DetailedEventType getType()
    {
        return type;
    }

    public void setType(DetailedEventType type)
    {
        this.type = type;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public AlignablePeriod getEstimatedPeriod()
    {
        return estimatedPeriod;
    }

    public void setEstimatedPeriod(AlignablePeriod estimatedPeriod)
    {
        this.estimatedPeriod = estimatedPeriod;
    }

    public AlignablePeriod getConfirmedPeriod()
    {
        return confirmedPeriod;
    }

    public void setConfirmedPeriod(AlignablePeriod confirmedPeriod)
    {
        this.confirmedPeriod = confirmedPeriod;
    }

    public EventDataSource getResponsibleDataSource()
    {
        return responsibleDataSource;
    }

    public void setResponsibleDataSource(EventDataSource responsibleDataSource)
    {
        this.responsibleDataSource = responsibleDataSource;
    }

    public EventDataSource getOriginalDataSource()
    {
        return originalDataSource;
    }

    public void setOriginalDataSource(EventDataSource originalDataSource)
    {
        this.originalDataSource = originalDataSource;
    }

    public EventStatus getStatus()
    {
        return status;
    }

    public void setStatus(EventStatus status)
    {
        this.status = status;
    }

    public EventPublicationStatus getPublicationStatus()
    {
        return publicationStatus;
    }

    public void setPublicationStatus(EventPublicationStatus publicationStatus)
    {
        this.publicationStatus = publicationStatus;
    }

    public String getShortDescription()
    {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription)
    {
        this.shortDescription = shortDescription;
    }

    public LastUpdate getCreated()
    {
        return created;
    }

    public void setCreated(LastUpdate created)
    {
        this.created = created;
    }

    public LastUpdate getLastEdit()
    {
        return lastEdit;
    }

    public void setLastEdit(LastUpdate lastEdit)
    {
        this.lastEdit = lastEdit;
    }

    public LastUpdate getLastUpdate()
    {
        return lastUpdate;
    }

    public void setLastUpdate(LastUpdate lastUpdate)
    {
        this.lastUpdate = lastUpdate;
    }

    public LastUpdate getLastPublish()
    {
        return lastPublish;
    }

    public void setLastPublish(LastUpdate lastPublish)
    {
        this.lastPublish = lastPublish;
    }

    public Set<Location> getLocations()
    {
        return locations;
    }

    public void setLocations(Set<Location> locations)
    {
        this.locations = locations;
    }

    /**
     * Named get... rather than is... so that isDeletedNull can serve as the flag accessor.
     */
    public boolean getDeleted()
    {
        return deleted;
    }

    public boolean isDeletedNull()
    {
        return deletedNull;
    }

    public void setDeleted(boolean deleted)
    {
        this.deleted = deleted;
        deletedNull = false;
    }

    public CalendarDisplayMode getCalendarDisplayMode()
    {
        return calendarDisplayMode;
    }

    public void setCalendarDisplayMode(CalendarDisplayMode calendarDisplayMode)
    {
        this.calendarDisplayMode = calendarDisplayMode;
    }

    public boolean getHiddenToExternals()
    {
        return hiddenToExternals;
    }

    public boolean isHiddenToExternalsNull()
    {
        return hiddenToExternalsNull;
    }

    public void setHiddenToExternals(boolean hiddenToExternals)
    {
        this.hiddenToExternals = hiddenToExternals;
        // Cleared on any call, so after setHiddenToExternals(false) isHiddenToExternalsNull()
        // returns false; nothing sets it back to true.
        hiddenToExternalsNull = false;
    }
}
