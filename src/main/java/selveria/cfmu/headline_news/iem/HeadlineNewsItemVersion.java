/*
 * Holds one version of a headline news item: a reference to the item, a version id string and
 * three optional boolean flags. Each flag pairs a primitive with a companion null marker that
 * starts true and is cleared by its setter, so an unset flag and a flag set to false can be told
 * apart.
 */
package selveria.cfmu.headline_news.iem;

/**
 * Domain value, written and read by HeadlineNewsItemVersionMarshaller.
 */
public class HeadlineNewsItemVersion
{
    private HeadlineNewsItem item;
    private String versionId;
    private boolean minorVersion;
    /**
     * True until setMinorVersion is called; no method sets it back, so once a value is given the
     * field cannot return to the unset state.
     */
    private boolean minorVersionNull = true;
    private boolean draft;
    private boolean draftNull = true;
    private boolean notified;
    private boolean notifiedNull = true;

    public HeadlineNewsItem getItem()
    {
        return item;
    }

    public void setItem(HeadlineNewsItem item)
    {
        this.item = item;
    }

    public String getVersionId()
    {
        return versionId;
    }

    public void setVersionId(String versionId)
    {
        this.versionId = versionId;
    }

    public boolean getMinorVersion()
    {
        return minorVersion;
    }

    public boolean isMinorVersionNull()
    {
        return minorVersionNull;
    }

    public void setMinorVersion(boolean minorVersion)
    {
        this.minorVersion = minorVersion;
        minorVersionNull = false;
    }

    public boolean getDraft()
    {
        return draft;
    }

    public boolean isDraftNull()
    {
        return draftNull;
    }

    public void setDraft(boolean draft)
    {
        this.draft = draft;
        draftNull = false;
    }

    public boolean getNotified()
    {
        return notified;
    }

    public boolean isNotifiedNull()
    {
        return notifiedNull;
    }

    public void setNotified(boolean notified)
    {
        this.notified = notified;
        // getNotified returns false both when unset and when set to false, so callers check
        // isNotifiedNull first.
        notifiedNull = false;
    }
}
