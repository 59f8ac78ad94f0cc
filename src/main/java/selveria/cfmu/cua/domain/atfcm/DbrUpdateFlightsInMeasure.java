/*
 * Reply holding an identifier string and two arrays that keep updated and not-updated flights
 * apart. The arrays are separate fields, so nothing here checks that a flight appears in only one
 * of them.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbrUpdateFlightsInMeasureMarshaller.
 */
public class DbrUpdateFlightsInMeasure extends Reply
{
    /**
     * Plain string with no format or length check; null until set.
     */
    private String anuId;
    private UpdateFlightInMeasure[] updatedFlights;
    /**
     * Separate type from the updated list; either array may be null, empty or set independently of
     * the other.
     */
    private NotUpdatedFlightInMeasure[] notUpdatedFlights;

    public String getAnuId()
    {
        return anuId;
    }

    public void setAnuId(String anuId)
    {
        this.anuId = anuId;
    }

    public UpdateFlightInMeasure[] getUpdatedFlights()
    {
        return updatedFlights;
    }

    public void setUpdatedFlights(UpdateFlightInMeasure[] updatedFlights)
    {
        this.updatedFlights = updatedFlights;
    }

    public NotUpdatedFlightInMeasure[] getNotUpdatedFlights()
    {
        return notUpdatedFlights;
    }

    public void setNotUpdatedFlights(NotUpdatedFlightInMeasure[] notUpdatedFlights)
    {
        this.notUpdatedFlights = notUpdatedFlights;
    }
}
