/*
 * A sortable float column with an optional from/to filter range and a display pattern string. Each
 * float bound has a null marker that starts true and is cleared by its setter, so an unset bound
 * reads 0.0f. The pattern uses plain null instead. The two bounds are never compared with each
 * other, so from may be larger than to.
 */
package selveria.cfmu.cua.config.editable.common2;

/**
 * Domain value, written and read by FloatColumnMarshaller.
 */
public class FloatColumn extends SortableColumn
{
    private float filterFrom;
    private boolean filterFromNull = true;
    private float filterTo;
    private boolean filterToNull = true;
    private String pattern;

    public float getFilterFrom()
    {
        return filterFrom;
    }

    public boolean isFilterFromNull()
    {
        return filterFromNull;
    }

    public void setFilterFrom(float filterFrom)
    {
        this.filterFrom = filterFrom;
        filterFromNull = false;
    }

    public float getFilterTo()
    {
        return filterTo;
    }

    public boolean isFilterToNull()
    {
        return filterToNull;
    }

    public void setFilterTo(float filterTo)
    {
        this.filterTo = filterTo;
        filterToNull = false;
    }

    public String getPattern()
    {
        return pattern;
    }

    public void setPattern(String pattern)
    {
        this.pattern = pattern;
    }
}
