/*
 * A sortable column that also records how colours are sorted. The strategy is an enum reference
 * and stays null until set.
 */
package selveria.cfmu.cua.config.editable.common2;

/**
 * Domain value, written and read by ColourColumnMarshaller.
 */
public class ColourColumn extends SortableColumn
{
    private ColourSortingStrategy sortingStrategy;

    public ColourSortingStrategy getSortingStrategy()
    {
        return sortingStrategy;
    }

    public void setSortingStrategy(ColourSortingStrategy sortingStrategy)
    {
        this.sortingStrategy = sortingStrategy;
    }
}
