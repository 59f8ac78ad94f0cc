/*
 * Links a sunrise/sunset table time slice to an airport or heliport through a string reference and
 * holds its rows as a list.
 */
package selveria.cfmu.aixm51.iem;

import java.util.List;

/**
 * Domain value, written and read by SunriseSunsetTableTimeSliceMarshaller.
 */
public final class SunriseSunsetTableTimeSlice extends FeatureTimeSlice
{
    private String airportHeliportRef;
    /**
     * The list is stored and returned by reference, so any rows added through getRows() change
     * this slice. It is null until setRows is called.
     */
    private List<SunriseSunsetRow> rows;

    public String getAirportHeliportRef()
    {
        return airportHeliportRef;
    }

    public void setAirportHeliportRef(String airportHeliportRef)
    {
        this.airportHeliportRef = airportHeliportRef;
    }

    public List<SunriseSunsetRow> getRows()
    {
        return rows;
    }

    public void setRows(List<SunriseSunsetRow> rows)
    {
        this.rows = rows;
    }
}
