/*
 * Holds one search hit: an optional exact-match count, an optional partial-match score, a title, a
 * summary and a category result. The int and float fields each have a companion flag that starts
 * true and is cleared only by its setter. A 0 from either getter means "unset" unless its flag is
 * false.
 */
package selveria.cfmu.search.iem;

/**
 * Domain value, written and read by SearchHitMarshaller.
 */
public class SearchHit
{
    private int exactMatches;
    private boolean exactMatchesNull = true;
    /**
     * A float, unlike the int exactMatches, so it can hold fractional values such as 0.5.
     */
    private float partialMatches;
    private boolean partialMatchesNull = true;
    private String title;
    private String summary;
    private CategorySearchResult categoryResult;

    public int getExactMatches()
    {
        return exactMatches;
    }

    public boolean isExactMatchesNull()
    {
        return exactMatchesNull;
    }

    public void setExactMatches(int exactMatches)
    {
        this.exactMatches = exactMatches;
        exactMatchesNull = false;
    }

    public float getPartialMatches()
    {
        return partialMatches;
    }

    public boolean isPartialMatchesNull()
    {
        return partialMatchesNull;
    }

    public void setPartialMatches(float partialMatches)
    {
        this.partialMatches = partialMatches;
        partialMatchesNull = false;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getSummary()
    {
        return summary;
    }

    public void setSummary(String summary)
    {
        this.summary = summary;
    }

    public CategorySearchResult getCategoryResult()
    {
        return categoryResult;
    }

    public void setCategoryResult(CategorySearchResult categoryResult)
    {
        this.categoryResult = categoryResult;
    }
}
