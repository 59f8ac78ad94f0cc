/*
 * Describes a data table component: a plain-string title, paging options and its columns. This
 * String title is separate from the Text title of AbstractArea, since DataTable extends
 * AbstractComponent directly. Each of the three primitive paging settings has a null marker that
 * starts true. The matching setter stores the value and clears the marker, and nothing sets it
 * back.
 */
package selveria.cfmu.cua.config.editable.common2;

import java.util.List;

/**
 * Domain value, written and read by DataTableMarshaller.
 */
public final class DataTable extends AbstractComponent
{
    private String title;
    private boolean pagingConfigurable;
    private boolean pagingConfigurableNull = true;
    private int pageSize;
    /**
     * A getPageSize result of 0 can mean either an unset size or an explicit 0; only
     * isPageSizeNull tells the two apart.
     */
    private boolean pageSizeNull = true;
    private int pagingThresholdInRows;
    private boolean pagingThresholdInRowsNull = true;
    /**
     * Typed as AbstractColumn, so the list may hold DownColumn, which is not sortable, alongside
     * SortableColumn kinds. It is kept as passed and starts null.
     */
    private List<AbstractColumn> columns;

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public boolean getPagingConfigurable()
    {
        return pagingConfigurable;
    }

    public boolean isPagingConfigurableNull()
    {
        return pagingConfigurableNull;
    }

    public void setPagingConfigurable(boolean pagingConfigurable)
    {
        this.pagingConfigurable = pagingConfigurable;
        pagingConfigurableNull = false;
    }

    public int getPageSize()
    {
        return pageSize;
    }

    public boolean isPageSizeNull()
    {
        return pageSizeNull;
    }

    public void setPageSize(int pageSize)
    {
        this.pageSize = pageSize;
        pageSizeNull = false;
    }

    public int getPagingThresholdInRows()
    {
        return pagingThresholdInRows;
    }

    public boolean isPagingThresholdInRowsNull()
    {
        return pagingThresholdInRowsNull;
    }

    public void setPagingThresholdInRows(int pagingThresholdInRows)
    {
        this.pagingThresholdInRows = pagingThresholdInRows;
        pagingThresholdInRowsNull = false;
    }

    public List<AbstractColumn> getColumns()
    {
        return columns;
    }

    public void setColumns(List<AbstractColumn> columns)
    {
        this.columns = columns;
    }
}
