/*
 * Extends FlightQuery with four fields that match those of TvFlightReply in name and type, so a
 * reply can be filled by passing each getter of the query to the matching setter. Every field
 * starts null, and setters store the value as given with no validation.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by TvFlightQueryMarshaller.
 */
public class TvFlightQuery extends FlightQuery
{
    private String tvId;
    private CountsCalculationType countsCalculationType;
    /**
     * flowId is a separate string from tvId, and nothing here ties the two together or requires
     * either to be set.
     */
    private String flowId;
    private StatusYesNo includeInvisibleFlights;

    public String getTvId()
    {
        return tvId;
    }

    public void setTvId(String tvId)
    {
        this.tvId = tvId;
    }

    public CountsCalculationType getCountsCalculationType()
    {
        return countsCalculationType;
    }

    public void setCountsCalculationType(CountsCalculationType countsCalculationType)
    {
        this.countsCalculationType = countsCalculationType;
    }

    public String getFlowId()
    {
        return flowId;
    }

    public void setFlowId(String flowId)
    {
        this.flowId = flowId;
    }

    public StatusYesNo getIncludeInvisibleFlights()
    {
        return includeInvisibleFlights;
    }

    public void setIncludeInvisibleFlights(StatusYesNo includeInvisibleFlights)
    {
        this.includeInvisibleFlights = includeInvisibleFlights;
    }
}
