/*
 * Holds a news id, title summary and HTML fragment as nullable strings, plus a networkNews boolean
 * tracked for presence. The HEADLINE_NEWS description union carries this type as its PUBLISHED
 * branch.
 */
package selveria.cfmu.nop.iem;

/**
 * Domain value, written and read by NOPLogEventBody_HEADLINE_NEWSMarshaller.
 */
public final class NOPLogEventBody_HEADLINE_NEWS
{
    private String newsId;
    private boolean networkNews;
    /**
     * getNetworkNews returns false until setNetworkNews runs, so a false value means something
     * only once isNetworkNewsNull is false.
     */
    private boolean networkNewsNull = true;
    private String titleSummary;
    private String htmlFragment;

    public String getNewsId()
    {
        return newsId;
    }

    public void setNewsId(String newsId)
    {
        this.newsId = newsId;
    }

    public boolean getNetworkNews()
    {
        return networkNews;
    }

    public boolean isNetworkNewsNull()
    {
        return networkNewsNull;
    }

    public void setNetworkNews(boolean networkNews)
    {
        this.networkNews = networkNews;
        networkNewsNull = false;
    }

    public String getTitleSummary()
    {
        return titleSummary;
    }

    public void setTitleSummary(String titleSummary)
    {
        this.titleSummary = titleSummary;
    }

    public String getHtmlFragment()
    {
        return htmlFragment;
    }

    public void setHtmlFragment(String htmlFragment)
    {
        this.htmlFragment = htmlFragment;
    }
}
