/*
 * A sortable column of boolean values with an optional filter value and an optional flag for
 * sorting on the displayed text. Each primitive has a matching null marker that starts true and is
 * cleared by its setter. An unset filter therefore reads as false from getFilterValue, while
 * isFilterValueNull reports true.
 */
package selveria.cfmu.cua.config.editable.common2;

/**
 * Domain value, written and read by BooleanColumnMarshaller.
 */
public class BooleanColumn extends SortableColumn
{
    private boolean filterValue;
    private boolean filterValueNull = true;
    private boolean sortOnDisplayedText;
    private boolean sortOnDisplayedTextNull = true;

    public boolean getFilterValue()
    {
        return filterValue;
    }

    public boolean isFilterValueNull()
    {
        return filterValueNull;
    }

    public void setFilterValue(boolean filterValue)
    {
        this.filterValue = filterValue;
        filterValueNull = false;
    }

    public boolean getSortOnDisplayedText()
    {
        return sortOnDisplayedText;
    }

    public boolean isSortOnDisplayedTextNull()
    {
        return sortOnDisplayedTextNull;
    }

    public void setSortOnDisplayedText(boolean sortOnDisplayedText)
    {
        this.sortOnDisplayedText = sortOnDisplayedText;
        sortOnDisplayedTextNull = false;
    }
}
