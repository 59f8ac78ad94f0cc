/*
 * A MonitoredTVList subtype whose monitoredTVs array is typed to MonitoredConfigurableAirspaceTV.
 * The array is stored and returned by reference.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by MonitoredConfigurableAirspaceTVListMarshaller.
 */
public class MonitoredConfigurableAirspaceTVList extends MonitoredTVList
{
    private MonitoredConfigurableAirspaceTV[] monitoredTVs;

    public MonitoredConfigurableAirspaceTV[] getMonitoredTVs()
    {
        return monitoredTVs;
    }

    public void setMonitoredTVs(MonitoredConfigurableAirspaceTV[] monitoredTVs)
    {
        this.monitoredTVs = monitoredTVs;
    }
}
