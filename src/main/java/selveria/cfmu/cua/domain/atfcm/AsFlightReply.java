/*
 * Extends FlightReply with the same two fields as AsFlightQuery, an airspace identifier and a
 * counts calculation type. Both start null and setters store them without checking them against
 * any query.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by AsFlightReplyMarshaller.
 */
public class AsFlightReply extends FlightReply
{
    private String airspaceId;
    private CountsCalculationType countsCalculationType;

    public String getAirspaceId()
    {
        return airspaceId;
    }

    public void setAirspaceId(String airspaceId)
    {
        this.airspaceId = airspaceId;
    }

    public CountsCalculationType getCountsCalculationType()
    {
        return countsCalculationType;
    }

    public void setCountsCalculationType(CountsCalculationType countsCalculationType)
    {
        this.countsCalculationType = countsCalculationType;
    }
}
