/*
 * Extends CountQuery with an aircraft operator identifier and a counts calculation type. Both are
 * plain references that stay null until their setters run.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by AoCountQueryMarshaller.
 */
public class AoCountQuery extends CountQuery
{
    private String aircraftOperatorIcaoId;
    /**
     * Null means no calculation type was given. No default is substituted here, so any default
     * choice belongs to whatever code reads this object.
     */
    private CountsCalculationType countsCalculationType;

    public String getAircraftOperatorIcaoId()
    {
        return aircraftOperatorIcaoId;
    }

    public void setAircraftOperatorIcaoId(String aircraftOperatorIcaoId)
    {
        this.aircraftOperatorIcaoId = aircraftOperatorIcaoId;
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
