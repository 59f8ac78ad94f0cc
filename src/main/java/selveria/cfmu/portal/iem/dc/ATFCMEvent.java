/*
 * Extends AbstractEvent with a category and three display flags. Each flag is a boolean paired
 * with a ...Null flag that starts true and is cleared only by its setter, so a flag can be read as
 * absent, true or false. The flags are independent: setting showInCalendar to false does not
 * change showInATFCMEvents or firstDayOnly.
 */
package selveria.cfmu.portal.iem.dc;

/**
 * Domain value, written and read by ATFCMEventMarshaller.
 */
public final class ATFCMEvent extends AbstractEvent
{
    /**
     * The category has no Null flag, so a null reference means unset.
     */
    private ATFCMEventCategory category;
    private boolean showInCalendar;
    private boolean showInCalendarNull = true;
    private boolean showInATFCMEvents;
    private boolean showInATFCMEventsNull = true;
    /**
     * Example: after setFirstDayOnly(false), getFirstDayOnly() returns false and
     * isFirstDayOnlyNull() returns false, whereas a never-set flag returns false and true.
     */
    private boolean firstDayOnly;
    private boolean firstDayOnlyNull = true;

    public ATFCMEventCategory getCategory()
    {
        return category;
    }

    public void setCategory(ATFCMEventCategory category)
    {
        this.category = category;
    }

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

    public boolean getShowInATFCMEvents()
    {
        return showInATFCMEvents;
    }

    public boolean isShowInATFCMEventsNull()
    {
        return showInATFCMEventsNull;
    }

    public void setShowInATFCMEvents(boolean showInATFCMEvents)
    {
        this.showInATFCMEvents = showInATFCMEvents;
        showInATFCMEventsNull = false;
    }

    public boolean getFirstDayOnly()
    {
        return firstDayOnly;
    }

    public boolean isFirstDayOnlyNull()
    {
        return firstDayOnlyNull;
    }

    public void setFirstDayOnly(boolean firstDayOnly)
    {
        this.firstDayOnly = firstDayOnly;
        firstDayOnlyNull = false;
    }
}
