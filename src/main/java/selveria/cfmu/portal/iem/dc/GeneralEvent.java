/*
 * Extends the shared event fields with an image resource, a location, a content link and two
 * optional booleans for the main view and the calendar. Each boolean is paired with a flag that
 * starts true and is cleared only by its setter. Callers therefore test the flag before trusting a
 * false from the getter.
 */
package selveria.cfmu.portal.iem.dc;

/**
 * Domain value, written and read by GeneralEventMarshaller.
 */
public class GeneralEvent extends AbstractEvent
{
    private String imageResource;
    private boolean displayInMainView;
    /**
     * Stays true until setDisplayInMainView is called, and is cleared even when that call passes
     * false.
     */
    private boolean displayInMainViewNull = true;
    private boolean showInCalendar;
    private boolean showInCalendarNull = true;
    private String location;
    /**
     * Typed as the abstract Link, so it may hold any Link subclass, or null when never set.
     */
    private Link contentLink;

    public String getImageResource()
    {
        return imageResource;
    }

    public void setImageResource(String imageResource)
    {
        this.imageResource = imageResource;
    }

    public boolean getDisplayInMainView()
    {
        return displayInMainView;
    }

    public boolean isDisplayInMainViewNull()
    {
        return displayInMainViewNull;
    }

    public void setDisplayInMainView(boolean displayInMainView)
    {
        this.displayInMainView = displayInMainView;
        displayInMainViewNull = false;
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

    public String getLocation()
    {
        return location;
    }

    public void setLocation(String location)
    {
        this.location = location;
    }

    public Link getContentLink()
    {
        return contentLink;
    }

    public void setContentLink(Link contentLink)
    {
        this.contentLink = contentLink;
    }
}
