/*
 * Gathers what a measure update request needs: the dataset, an optional date, the measure id, an
 * anuId, the measure update itself and an array of flight updates. Only the date is a primitive,
 * so only it carries a null flag, which starts true and is cleared by setDate alone. All other
 * members are references that stay null until set, and the flight update array is stored as the
 * same instance the caller passes.
 */
package selveria.cfmu.mcdm.iem;

import selveria.cfmu.common.iem.DatasetIdentification;

/**
 * Domain value, written and read by MCDMUpdateMeasureQueryMarshaller.
 */
public class MCDMUpdateMeasureQuery
{
    private DatasetIdentification dataset;
    private long date;
    private boolean dateNull = true;
    private MCDMMeasureId measureId;
    private String anuId;
    private MCDMMeasureUpdate measureUpdate;
    private MCDMFlightUpdate[] flightUpdates;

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

    public MCDMMeasureId getMeasureId()
    {
        return measureId;
    }

    public void setMeasureId(MCDMMeasureId measureId)
    {
        this.measureId = measureId;
    }

    public String getAnuId()
    {
        return anuId;
    }

    public void setAnuId(String anuId)
    {
        this.anuId = anuId;
    }

    public MCDMMeasureUpdate getMeasureUpdate()
    {
        return measureUpdate;
    }

    public void setMeasureUpdate(MCDMMeasureUpdate measureUpdate)
    {
        this.measureUpdate = measureUpdate;
    }

    public MCDMFlightUpdate[] getFlightUpdates()
    {
        return flightUpdates;
    }

    public void setFlightUpdates(MCDMFlightUpdate[] flightUpdates)
    {
        this.flightUpdates = flightUpdates;
    }
}
