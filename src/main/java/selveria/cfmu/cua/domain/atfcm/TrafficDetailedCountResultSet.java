/*
 * Extends CountResultSet with an array of TrafficDetailedSelectedCounts.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by TrafficDetailedCountResultSetMarshaller.
 */
public class TrafficDetailedCountResultSet extends CountResultSet
{
    /**
     * Stored by reference. Null and an empty array stay distinct states.
     */
    private TrafficDetailedSelectedCounts[] selectedCounts;

    public TrafficDetailedSelectedCounts[] getSelectedCounts()
    {
        return selectedCounts;
    }

    public void setSelectedCounts(TrafficDetailedSelectedCounts[] selectedCounts)
    {
        this.selectedCounts = selectedCounts;
    }
}
