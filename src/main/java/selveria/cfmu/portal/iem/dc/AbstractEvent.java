/*
 * Holds the fields shared by event values: an identifier, optional last-update and publication
 * times, a display period, a title, a list of occurrence periods and two tagged text bodies. Each
 * long time has a companion flag that starts true and is cleared only by its setter. A caller
 * therefore tells "not set" from a stored 0 by asking the flag before the getter. The two
 * subclasses shown add their own fields and inherit these accessors unchanged.
 */
package selveria.cfmu.portal.iem.dc;

import java.util.List;
import selveria.cfmu.common.iem.DatePeriod;

/**
 * Domain value, written and read by AbstractEventMarshaller.
 */
public abstract class AbstractEvent
{
    private EntityId entityId;
    private long lastUpdate;
    /**
     * Stays true until setLastUpdate runs, and no method sets it back, so once a value is stored
     * the field cannot return to the unset state.
     */
    private boolean lastUpdateNull = true;
    private DatePeriod displayPeriod;
    private long publicationTime;
    private boolean publicationTimeNull = true;
    private String title;
    private List<DatePeriod> occurence;
    private String summaryTaggedText;
    private String descriptionTaggedText;

    public EntityId getEntityId()
    {
        return entityId;
    }

    public void setEntityId(EntityId entityId)
    {
        this.entityId = entityId;
    }

    /**
     * Returns 0 while isLastUpdateNull() is true, which looks the same as a stored 0, so check the
     * flag first.
     */
    public long getLastUpdate()
    {
        return lastUpdate;
    }

    public boolean isLastUpdateNull()
    {
        return lastUpdateNull;
    }

    public void setLastUpdate(long lastUpdate)
    {
        this.lastUpdate = lastUpdate;
        lastUpdateNull = false;
    }

    public DatePeriod getDisplayPeriod()
    {
        return displayPeriod;
    }

    public void setDisplayPeriod(DatePeriod displayPeriod)
    {
        this.displayPeriod = displayPeriod;
    }

    public long getPublicationTime()
    {
        return publicationTime;
    }

    public boolean isPublicationTimeNull()
    {
        return publicationTimeNull;
    }

    public void setPublicationTime(long publicationTime)
    {
        this.publicationTime = publicationTime;
        publicationTimeNull = false;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public List<DatePeriod> getOccurence()
    {
        return occurence;
    }

    /**
     * Keeps the caller's list reference as is, so later edits to that list show through
     * getOccurence.
     */
    public void setOccurence(List<DatePeriod> occurence)
    {
        this.occurence = occurence;
    }

    public String getSummaryTaggedText()
    {
        return summaryTaggedText;
    }

    public void setSummaryTaggedText(String summaryTaggedText)
    {
        this.summaryTaggedText = summaryTaggedText;
    }

    public String getDescriptionTaggedText()
    {
        return descriptionTaggedText;
    }

    public void setDescriptionTaggedText(String descriptionTaggedText)
    {
        this.descriptionTaggedText = descriptionTaggedText;
    }
}
