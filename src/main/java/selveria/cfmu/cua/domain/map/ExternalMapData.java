/*
 * Abstract base holding only a lastUpdate time; FlightData extends it and adds flights and
 * trajectories under that timestamp.
 */
package selveria.cfmu.cua.domain.map;

import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by ExternalMapDataMarshaller.
 */
public abstract class ExternalMapData
{
    private DateTime lastUpdate;

    public DateTime getLastUpdate()
    {
        return lastUpdate;
    }

    public void setLastUpdate(DateTime lastUpdate)
    {
        this.lastUpdate = lastUpdate;
    }
}
