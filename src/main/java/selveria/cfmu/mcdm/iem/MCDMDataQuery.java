/*
 * Describes a data query: a dataset, an optional date, arrays of anuIds and measure ids, and an
 * optional active-measure-only flag. The date and the flag each pair a primitive with a null
 * marker, so a query can leave them unset.
 */
package selveria.cfmu.mcdm.iem;

import selveria.cfmu.common.iem.DatasetIdentification;

/**
 * Domain value, written and read by MCDMDataQueryMarshaller.
 */
public class MCDMDataQuery
{
    private DatasetIdentification dataset;
    private long date;
    private boolean dateNull = true;
    /**
     * Arrays are stored and returned by reference, so changing an element after setAnuIds also
     * changes what this query holds.
     */
    private String[] anuIds;
    private MCDMMeasureId[] measureIds;
    private boolean activeMeasureOnly;
    /**
     * True until setActiveMeasureOnly is called; getActiveMeasureOnly returns false while unset,
     * which looks the same as an explicit false.
     */
    private boolean activeMeasureOnlyNull = true;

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

    public MCDMMeasureId[] getMeasureIds()
    {
        return measureIds;
    }

    public void setMeasureIds(MCDMMeasureId[] measureIds)
    {
        this.measureIds = measureIds;
    }

    public boolean getActiveMeasureOnly()
    {
        return activeMeasureOnly;
    }

    public boolean isActiveMeasureOnlyNull()
    {
        return activeMeasureOnlyNull;
    }

    public void setActiveMeasureOnly(boolean activeMeasureOnly)
    {
        this.activeMeasureOnly = activeMeasureOnly;
        activeMeasureOnlyNull = false;
    }
}
