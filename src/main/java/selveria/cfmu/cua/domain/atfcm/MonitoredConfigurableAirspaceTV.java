/*
 * A MonitoredTV subtype whose tvMonitoring is an AirspaceConfiguration object. It also carries
 * arrays of monitored load states, regulations and periods. tvId, refLocationId,
 * protectedAerodromeId and DOMTypeId are inherited from MonitoredTV. It holds the same three
 * arrays as MonitoredTrafficVolumeSetTV and differs from it only in the type of tvMonitoring.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Period;

/**
 * Domain value, written and read by MonitoredConfigurableAirspaceTVMarshaller.
 */
public class MonitoredConfigurableAirspaceTV extends MonitoredTV
{
    /**
     * An AirspaceConfiguration object here, whereas the sibling subtype uses a plain String for
     * this field.
     */
    private AirspaceConfiguration tvMonitoring;
    /**
     * Each element covers a startTime to endTime window with its own worst load states. Elements
     * keep the order the caller gave.
     */
    private MonitoredLoadState[] monitoredLoadStates;
    private MonitoredRegulation[] monitoredRegulations;
    private Period[] monitoredPeriods;

    public AirspaceConfiguration getTvMonitoring()
    {
        return tvMonitoring;
    }

    public void setTvMonitoring(AirspaceConfiguration tvMonitoring)
    {
        this.tvMonitoring = tvMonitoring;
    }

    public MonitoredLoadState[] getMonitoredLoadStates()
    {
        return monitoredLoadStates;
    }

    public void setMonitoredLoadStates(MonitoredLoadState[] monitoredLoadStates)
    {
        this.monitoredLoadStates = monitoredLoadStates;
    }

    public MonitoredRegulation[] getMonitoredRegulations()
    {
        return monitoredRegulations;
    }

    public void setMonitoredRegulations(MonitoredRegulation[] monitoredRegulations)
    {
        this.monitoredRegulations = monitoredRegulations;
    }

    public Period[] getMonitoredPeriods()
    {
        return monitoredPeriods;
    }

    public void setMonitoredPeriods(Period[] monitoredPeriods)
    {
        this.monitoredPeriods = monitoredPeriods;
    }
}
