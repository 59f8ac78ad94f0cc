/*
 * Extends CountResultSet with an array of TrafficTotalSelectedCounts.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by TrafficTotalCountResultSetMarshaller.
 */
public class TrafficTotalCountResultSet extends CountResultSet
{
    /**
     * The setter keeps the given array itself, so it may be null, empty or changed later by its
     * owner.
     */
    private TrafficTotalSelectedCounts[] selectedCounts;

    public TrafficTotalSelectedCounts[] getSelectedCounts()
    {
        return selectedCounts;
    }

    public void setSelectedCounts(TrafficTotalSelectedCounts[] selectedCounts)
    {
        this.selectedCounts = selectedCounts;
    }
}
