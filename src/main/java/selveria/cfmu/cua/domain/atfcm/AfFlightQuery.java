/*
 * FlightQuery subtype that adds a CountsCalculationType and an array of MeasureTypeAndId filters.
 * Both are null until their setters run.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by AfFlightQueryMarshaller.
 */
public class AfFlightQuery extends FlightQuery
{
    private CountsCalculationType countsCalculationType;
    private MeasureTypeAndId[] filterMeasureIds;

    public CountsCalculationType getCountsCalculationType()
    {
        return countsCalculationType;
    }

    public void setCountsCalculationType(CountsCalculationType countsCalculationType)
    {
        this.countsCalculationType = countsCalculationType;
    }

    public MeasureTypeAndId[] getFilterMeasureIds()
    {
        return filterMeasureIds;
    }

    /**
     * Keeps the given array reference. A null array and an empty array are each stored as they
     * are, and this class does not distinguish between them.
     */
    public void setFilterMeasureIds(MeasureTypeAndId[] filterMeasureIds)
    {
        this.filterMeasureIds = filterMeasureIds;
    }
}
