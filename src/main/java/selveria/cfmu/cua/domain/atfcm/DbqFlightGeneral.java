/*
 * Holds the inputs of a general flight query on top of Query. These are the period, count option,
 * forecast switch, selection, traffic kind, aoIds, a penalising tv set id and the flight fields
 * wanted. All eight fields are object references or arrays, null until set and stored without
 * checks.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqFlightGeneralMarshaller.
 */
public class DbqFlightGeneral extends Query
{
    private QueryPeriod queryPeriod;
    private CountOption query;
    /**
     * A StatusYesNo object, not a boolean, so it can be left null when never set.
     */
    private StatusYesNo includeForecastFlights;
    private FlightQuery selection;
    private TrafficKind trafficKind;
    /**
     * This array and flightQueryFields are kept by reference. Each getter returns the same array
     * its setter received, so edits by the caller show through.
     */
    private String[] aoIds;
    private String penalisingTvSetId;
    private FieldId[] flightQueryFields;

    public QueryPeriod getQueryPeriod()
    {
        return queryPeriod;
    }

    public void setQueryPeriod(QueryPeriod queryPeriod)
    {
        this.queryPeriod = queryPeriod;
    }

    public CountOption getQuery()
    {
        return query;
    }

    public void setQuery(CountOption query)
    {
        this.query = query;
    }

    public StatusYesNo getIncludeForecastFlights()
    {
        return includeForecastFlights;
    }

    public void setIncludeForecastFlights(StatusYesNo includeForecastFlights)
    {
        this.includeForecastFlights = includeForecastFlights;
    }

    public FlightQuery getSelection()
    {
        return selection;
    }

    public void setSelection(FlightQuery selection)
    {
        this.selection = selection;
    }

    public TrafficKind getTrafficKind()
    {
        return trafficKind;
    }

    public void setTrafficKind(TrafficKind trafficKind)
    {
        this.trafficKind = trafficKind;
    }

    public String[] getAoIds()
    {
        return aoIds;
    }

    public void setAoIds(String[] aoIds)
    {
        this.aoIds = aoIds;
    }

    public String getPenalisingTvSetId()
    {
        return penalisingTvSetId;
    }

    public void setPenalisingTvSetId(String penalisingTvSetId)
    {
        this.penalisingTvSetId = penalisingTvSetId;
    }

    public FieldId[] getFlightQueryFields()
    {
        return flightQueryFields;
    }

    public void setFlightQueryFields(FieldId[] flightQueryFields)
    {
        this.flightQueryFields = flightQueryFields;
    }
}
