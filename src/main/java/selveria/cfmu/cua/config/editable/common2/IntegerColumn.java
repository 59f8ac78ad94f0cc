/*
 * A sortable int column with an optional from/to filter range. Each bound is an int with a null
 * marker that starts true and is cleared by its setter. For example, after setFilterFrom(5) alone,
 * isFilterFromNull is false, while getFilterTo returns 0 and isFilterToNull is still true.
 */
package selveria.cfmu.cua.config.editable.common2;

/**
 * Domain value, written and read by IntegerColumnMarshaller.
 */
public class IntegerColumn extends SortableColumn
{
    private int filterFrom;
    private boolean filterFromNull = true;
    private int filterTo;
    private boolean filterToNull = true;

    public int getFilterFrom()
    {
        return filterFrom;
    }

    public boolean isFilterFromNull()
    {
        return filterFromNull;
    }

    public void setFilterFrom(int filterFrom)
    {
        this.filterFrom = filterFrom;
        filterFromNull = false;
    }

    public int getFilterTo()
    {
        return filterTo;
    }

    public boolean isFilterToNull()
    {
        return filterToNull;
    }

    public void setFilterTo(int filterTo)
    {
        this.filterTo = filterTo;
        filterToNull = false;
    }
}
