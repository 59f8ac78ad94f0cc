/*
 * Holds a headline news item as a summary, styled content and an optional protection flag. Since
 * isProtected is a primitive boolean, isProtectedNull records whether setIsProtected has run.
 */
package selveria.cfmu.headline_news.iem;

import selveria.cfmu.portal.iem.StyledText;

/**
 * Domain value, written and read by HeadlineNewsItemMarshaller.
 */
public class HeadlineNewsItem
{
    private HeadlineNewsItemSummary summary;
    private StyledText content;
    private boolean isProtected;
    private boolean isProtectedNull = true;

    public HeadlineNewsItemSummary getSummary()
    {
        return summary;
    }

    public void setSummary(HeadlineNewsItemSummary summary)
    {
        this.summary = summary;
    }

    public StyledText getContent()
    {
        return content;
    }

    public void setContent(StyledText content)
    {
        this.content = content;
    }

    /**
     * Returns false both when unset and when set false, and isIsProtectedNull separates those two
     * cases.
     */
    public boolean getIsProtected()
    {
        return isProtected;
    }

    public boolean isIsProtectedNull()
    {
        return isProtectedNull;
    }

    public void setIsProtected(boolean isProtected)
    {
        this.isProtected = isProtected;
        isProtectedNull = false;
    }
}
