package selveria.cfmu.search.iem;

/**
 * Union whose discriminant selects the branch that holds the value, written and read by CategorySearchResultMarshaller.
 */
public final class CategorySearchResult
{
    private SearchCategory discriminant;
    private String HEADLINE_NEWS;

    public SearchCategory getDiscriminant()
    {
        return discriminant;
    }

    public String getHEADLINE_NEWS()
    {
        return HEADLINE_NEWS;
    }

    public void setHEADLINE_NEWS(String HEADLINE_NEWS)
    {
        this.HEADLINE_NEWS = HEADLINE_NEWS;
        discriminant = SearchCategory.HEADLINE_NEWS;
    }
}
