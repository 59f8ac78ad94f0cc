/*
 * Holds the parameters of a task list request: a dataset, an optional date and an array of anuIds.
 * The date is a primitive long, so dateNull, true until setDate runs, tells an unset date from a
 * stored 0; the array is kept by reference.
 */
package selveria.cfmu.mcdm.iem;

import selveria.cfmu.common.iem.DatasetIdentification;

/**
 * Domain value, written and read by MCDMTaskListQueryMarshaller.
 */
public class MCDMTaskListQuery
{
    private DatasetIdentification dataset;
    private long date;
    private boolean dateNull = true;
    private String[] anuIds;

    public DatasetIdentification getDataset()
    {
        return dataset;
    }

    public void setDataset(DatasetIdentification dataset)
    {
        this.dataset = dataset;
    }

    public long getDate()
    {
        return date;
    }

    public boolean isDateNull()
    {
        return dateNull;
    }

    public void setDate(long date)
    {
        this.date = date;
        dateNull = false;
    }

    public String[] getAnuIds()
    {
        return anuIds;
    }

    public void setAnuIds(String[] anuIds)
    {
        this.anuIds = anuIds;
    }
}
