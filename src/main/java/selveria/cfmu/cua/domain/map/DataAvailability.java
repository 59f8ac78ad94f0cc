/*
 * Pairs the time the map's data was last updated with a DataAvailabilityStatus; both start null
 * and each setter replaces its value whole.
 */
package selveria.cfmu.cua.domain.map;

import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by DataAvailabilityMarshaller.
 */
public class DataAvailability
{
    private DateTime lastUpdate;
    private DataAvailabilityStatus status;

    public DateTime getLastUpdate()
    {
        return lastUpdate;
    }

    public void setLastUpdate(DateTime lastUpdate)
    {
        this.lastUpdate = lastUpdate;
    }

    public DataAvailabilityStatus getStatus()
    {
        return status;
    }

    public void setStatus(DataAvailabilityStatus status)
    {
        this.status = status;
    }
}
