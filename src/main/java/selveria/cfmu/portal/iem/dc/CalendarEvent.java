/*
 * Extends the shared event fields with a calendar flag, a content link, a category identifier and
 * the category value itself. The boolean has a companion marker that starts true and is cleared
 * only by setShowInCalendar. A false from getShowInCalendar means "set to false" only when
 * isShowInCalendarNull() is false.
 */
package selveria.cfmu.portal.iem.dc;

/**
 * Domain value, written and read by CalendarEventMarshaller.
 */
public class CalendarEvent extends AbstractEvent
{
    private boolean showInCalendar;
    private boolean showInCalendarNull = true;
    private Link contentLink;
    /**
     * Held apart from eventCategory; nothing here keeps this id and eventCategory.getEntityId() in
     * step.
     */
    private EntityId categoryId;
    private CalendarEventCategory eventCategory;

    public boolean getShowInCalendar()
    {
        return showInCalendar;
    }

    public boolean isShowInCalendarNull()
    {
        return showInCalendarNull;
    }

    public void setShowInCalendar(boolean showInCalendar)
    {
        this.showInCalendar = showInCalendar;
        showInCalendarNull = false;
    }

    public Link getContentLink()
    {
        return contentLink;
    }

    public void setContentLink(Link contentLink)
    {
        this.contentLink = contentLink;
    }

    public EntityId getCategoryId()
    {
        return categoryId;
    }

    public void setCategoryId(EntityId categoryId)
    {
        this.categoryId = categoryId;
    }

    public CalendarEventCategory getEventCategory()
    {
        return eventCategory;
    }

    public void setEventCategory(CalendarEventCategory eventCategory)
    {
        this.eventCategory = eventCategory;
    }
}
