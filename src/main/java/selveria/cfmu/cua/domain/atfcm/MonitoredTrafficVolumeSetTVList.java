/*
 * A MonitoredTVList subtype whose monitoredTVs array is typed to MonitoredTrafficVolumeSetTV. The
 * array is stored and returned by reference.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by MonitoredTrafficVolumeSetTVListMarshaller.
 */
public class MonitoredTrafficVolumeSetTVList extends MonitoredTVList
{
    private MonitoredTrafficVolumeSetTV[] monitoredTVs;

    public MonitoredTrafficVolumeSetTV[] getMonitoredTVs()
    {
        return monitoredTVs;
    }

    public void setMonitoredTVs(MonitoredTrafficVolumeSetTV[] monitoredTVs)
    {
        this.monitoredTVs = monitoredTVs;
    }
}
