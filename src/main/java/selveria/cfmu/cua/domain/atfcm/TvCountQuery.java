/*
 * Extends CountQuery with a traffic volume id, a CountsExtendedCalculationType and a StatusYesNo
 * that says whether invisible flights are included. Every field is a nullable reference set
 * without checks.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by TvCountQueryMarshaller.
 */
public class TvCountQuery extends CountQuery
{
    private String tvId;
    /**
     * Shares its name with the network-impact field but uses the extended type
     * CountsExtendedCalculationType, so values of one type cannot be assigned to the other.
     */
    private CountsExtendedCalculationType countsCalculationType;
    /**
     * StatusYesNo rather than boolean, so leaving it null is distinct from an explicit no.
     */
    private StatusYesNo includeInvisibleFlights;

    public String getTvId()
    {
        return tvId;
    }

    public void setTvId(String tvId)
    {
        this.tvId = tvId;
    }

    public CountsExtendedCalculationType getCountsCalculationType()
    {
        return countsCalculationType;
    }

    public void setCountsCalculationType(CountsExtendedCalculationType countsCalculationType)
    {
        this.countsCalculationType = countsCalculationType;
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
