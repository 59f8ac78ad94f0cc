/*
 * Holds an anuId string and an array of UpdateFlightInMeasure entries. Both start null, and the
 * array is stored and returned by reference without copying.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqUpdateFlightsInMeasureMarshaller.
 */
public class DbqUpdateFlightsInMeasure extends Query
{
    private String anuId;
    private UpdateFlightInMeasure[] flights;

    public String getAnuId()
    {
        return anuId;
    }

    public void setAnuId(String anuId)
    {
        this.anuId = anuId;
    }

    public UpdateFlightInMeasure[] getFlights()
    {
        return flights;
    }

    public void setFlights(UpdateFlightInMeasure[] flights)
    {
        this.flights = flights;
    }
}
