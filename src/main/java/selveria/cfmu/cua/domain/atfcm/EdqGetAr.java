/*
 * Query subclass holding an air route id, a from point id, a to point id and a DateTime. All four
 * are plain references stored unchanged; any mix of them may be null, since no setter or
 * constructor requires them to be given together.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by EdqGetArMarshaller.
 */
public class EdqGetAr extends Query
{
    private String airRouteId;
    private String fromPointId;
    private String toPointId;
    private DateTime dateTime;

    public String getAirRouteId()
    {
        return airRouteId;
    }

    public void setAirRouteId(String airRouteId)
    {
        this.airRouteId = airRouteId;
    }

    public String getFromPointId()
    {
        return fromPointId;
    }

    public void setFromPointId(String fromPointId)
    {
        this.fromPointId = fromPointId;
    }

    public String getToPointId()
    {
        return toPointId;
    }

    public void setToPointId(String toPointId)
    {
        this.toPointId = toPointId;
    }

    public DateTime getDateTime()
    {
        return dateTime;
    }

    public void setDateTime(DateTime dateTime)
    {
        this.dateTime = dateTime;
    }
}
