package selveria.cfmu.search.iem;

import java.util.List;

/**
 * Domain value, written and read by SearchResultMarshaller.
 */
public class SearchResult
{
    private List<SearchHit> results;

    public List<SearchHit> getResults()
    {
        return results;
    }

    public void setResults(List<SearchHit> results)
    {
        this.results = results;
    }
}
