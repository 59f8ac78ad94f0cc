/*
 * A sortable enum column with a sorting strategy and a filter held as a set of strings, so each
 * value appears at most once in the filter. The set is stored as passed, so later changes made by
 * the caller show through.
 */
package selveria.cfmu.cua.config.editable.common2;

import java.util.Set;

/**
 * Domain value, written and read by EnumColumnMarshaller.
 */
public class EnumColumn extends SortableColumn
{
    private Set<String> filterValue;
    private EnumSortingStrategy sortingStrategy;

    public Set<String> getFilterValue()
    {
        return filterValue;
    }

    public void setFilterValue(Set<String> filterValue)
    {
        this.filterValue = filterValue;
    }

    public EnumSortingStrategy getSortingStrategy()
    {
        return sortingStrategy;
    }

    public void setSortingStrategy(EnumSortingStrategy sortingStrategy)
    {
        this.sortingStrategy = sortingStrategy;
    }
}
