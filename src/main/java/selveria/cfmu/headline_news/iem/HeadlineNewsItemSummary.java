/*
 * Holds the summary of a news item: an id, a title, four times, a LastUpdate and a Criticality.
 * The four times are primitive longs, each with its own Null flag that starts true and is cleared
 * only by its matching setter. The flags are independent, so any subset of the times may be
 * present, and no setter compares one time with another.
 */
package selveria.cfmu.headline_news.iem;

import selveria.cfmu.common.iem.LastUpdate;

/**
 * Domain value, written and read by HeadlineNewsItemSummaryMarshaller.
 */
public class HeadlineNewsItemSummary
{
    private String itemId;
    private String title;
    private long startTime;
    /**
     * Until setStartTime runs, getStartTime returns 0 and this flag stays true, so callers test it
     * before using the time.
     */
    private boolean startTimeNull = true;
    private long ongoingTime;
    private boolean ongoingTimeNull = true;
    private long endTime;
    private boolean endTimeNull = true;
    private long publicationTime;
    /**
     * The same rule applies to publicationTime: once it is set, even to 0, no method marks it
     * absent again.
     */
    private boolean publicationTimeNull = true;
    private LastUpdate lastUpdate;
    /**
     * A reference field, so null alone marks it unset and no flag is needed.
     */
    private Criticality criticality;

    public String getItemId()
    {
        return itemId;
    }

    public void setItemId(String itemId)
    {
        this.itemId = itemId;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public long getStartTime()
    {
        return startTime;
    }

    public boolean isStartTimeNull()
    {
        return startTimeNull;
    }

    public void setStartTime(long startTime)
    {
        this.startTime = startTime;
        startTimeNull = false;
    }

    public long getOngoingTime()
    {
        return ongoingTime;
    }

    public boolean isOngoingTimeNull()
    {
        return ongoingTimeNull;
    }

    public void setOngoingTime(long ongoingTime)
    {
        this.ongoingTime = ongoingTime;
        ongoingTimeNull = false;
    }

    public long getEndTime()
    {
        return endTime;
    }

    public boolean isEndTimeNull()
    {
        return endTimeNull;
    }

    public void setEndTime(long endTime)
    {
        this.endTime = endTime;
        endTimeNull = false;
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

    public LastUpdate getLastUpdate()
    {
        return lastUpdate;
    }

    public void setLastUpdate(LastUpdate lastUpdate)
    {
        this.lastUpdate = lastUpdate;
    }

    public Criticality getCriticality()
    {
        return criticality;
    }

    public void setCriticality(Criticality criticality)
    {
        this.criticality = criticality;
    }
}
