/*
 * Reply value holding a query period, a selected FlightReply, a TrafficKind, an array of aoIds
 * strings, a penalisingTvSetId string and a FlightResultSet. All are plain references that are
 * null until set. DbrFlightGeneralLstMk extends this class without adding members, so it carries
 * exactly these fields. Because the fields are private, subclasses reach them only through these
 * accessors.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbrFlightGeneralMarshaller.
 */
public class DbrFlightGeneral extends Reply
{
    private QueryPeriod queryPeriod;
    private FlightReply selectedFlightReply;
    private TrafficKind trafficKind;
    private String[] aoIds;
    private String penalisingTvSetId;
    private FlightResultSet resultset;

    public QueryPeriod getQueryPeriod()
    {
        return queryPeriod;
    }

    public void setQueryPeriod(QueryPeriod queryPeriod)
    {
        this.queryPeriod = queryPeriod;
    }

    public FlightReply getSelectedFlightReply()
    {
        return selectedFlightReply;
    }

    public void setSelectedFlightReply(FlightReply selectedFlightReply)
    {
        this.selectedFlightReply = selectedFlightReply;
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

    /**
     * Stores the array itself, so the caller keeps a shared reference to it.
     */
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

    public FlightResultSet getResultset()
    {
        return resultset;
    }

    public void setResultset(FlightResultSet resultset)
    {
        this.resultset = resultset;
    }
}
