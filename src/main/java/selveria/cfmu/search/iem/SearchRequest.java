/*
 * Holds a search query as three word lists (included, excluded and optional) plus an optional
 * result limit. The lists are kept as the caller's own instances and may be null or empty.
 * maxResults has a companion flag that starts true and is cleared only by setMaxResults; while it
 * is true, getMaxResults returns 0.
 */
package selveria.cfmu.search.iem;

import java.util.List;

/**
 * Domain value, written and read by SearchRequestMarshaller.
 */
public class SearchRequest
{
    private List<String> includedWords;
    private List<String> excludedWords;
    private List<String> optionalWords;
    private int maxResults;
    private boolean maxResultsNull = true;

    public List<String> getIncludedWords()
    {
        return includedWords;
    }

    public void setIncludedWords(List<String> includedWords)
    {
        this.includedWords = includedWords;
    }

    public List<String> getExcludedWords()
    {
        return excludedWords;
    }

    public void setExcludedWords(List<String> excludedWords)
    {
        this.excludedWords = excludedWords;
    }

    public List<String> getOptionalWords()
    {
        return optionalWords;
    }

    public void setOptionalWords(List<String> optionalWords)
    {
        this.optionalWords = optionalWords;
    }

    public int getMaxResults()
    {
        return maxResults;
    }

    public boolean isMaxResultsNull()
    {
        return maxResultsNull;
    }

    public void setMaxResults(int maxResults)
    {
        this.maxResults = maxResults;
        maxResultsNull = false;
    }
}
