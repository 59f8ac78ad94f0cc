/*
 * A MonitoredTV subtype whose tvMonitoring is a plain String, with the same load-state, regulation
 * and period arrays as MonitoredConfigurableAirspaceTV. The four fields start null, and their
 * setters store references without copying, so the arrays stay shared with the caller.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Period;

/**
 * Domain value, written and read by MonitoredTrafficVolumeSetTVMarshaller.
 */
public class MonitoredTrafficVolumeSetTV extends MonitoredTV
{
    /**
     * A String here, where the configurable-airspace subtype holds an AirspaceConfiguration.
     */
    private String tvMonitoring;
    private MonitoredLoadState[] monitoredLoadStates;
    private MonitoredRegulation[] monitoredRegulations;
    /**
     * Period array kept by reference, with no check that it lines up with monitoredLoadStates.
     */
    private Period[] monitoredPeriods;

    public String getTvMonitoring()
    {
        return tvMonitoring;
    }

    public void setTvMonitoring(String tvMonitoring)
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
