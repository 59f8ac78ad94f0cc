/*
 * A sortable date column with a display format and a from/to filter range. Both bounds are held as
 * strings and stored without parsing. The format is an enum reference, and all three fields stay
 * null until set.
 */
package selveria.cfmu.cua.config.editable.common2;

/**
 * Domain value, written and read by DateColumnMarshaller.
 */
public class DateColumn extends SortableColumn
{
    private DateFormat dateFormat;
    private String filterFrom;
    private String filterTo;

    public DateFormat getDateFormat()
    {
        return dateFormat;
    }

    public void setDateFormat(DateFormat dateFormat)
    {
        this.dateFormat = dateFormat;
    }

    public String getFilterFrom()
    {
        return filterFrom;
    }

    public void setFilterFrom(String filterFrom)
    {
        this.filterFrom = filterFrom;
    }

    public String getFilterTo()
    {
        return filterTo;
    }

    public void setFilterTo(String filterTo)
    {
        this.filterTo = filterTo;
    }
}
