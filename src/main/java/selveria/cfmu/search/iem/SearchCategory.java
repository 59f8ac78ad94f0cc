package selveria.cfmu.search.iem;

/**
 * Enumerated value, written and read by SearchCategoryMarshaller.
 */
public enum SearchCategory
{
    HEADLINE_NEWS
}
