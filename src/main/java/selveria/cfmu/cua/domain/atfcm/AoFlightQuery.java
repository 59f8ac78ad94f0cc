/*
 * Extends FlightQuery with an array of operator identifiers and a counts calculation type, both
 * null until set.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by AoFlightQueryMarshaller.
 */
public class AoFlightQuery extends FlightQuery
{
    private String[] aoIds;
    private CountsCalculationType countsCalculationType;

    public String[] getAoIds()
    {
        return aoIds;
    }

    /**
     * The array is stored by reference, as given. Later changes to the caller's array show through
     * getAoIds, and the getter hands out the same array.
     */
    public void setAoIds(String[] aoIds)
    {
        this.aoIds = aoIds;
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
