/*
 * Extends TvMonitoringList with an array of AirspaceConfiguration. The setter stores the same
 * array it is given, and the getter returns that array, which is null until set.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by ConfigurableAirspaceTvMonitoringListMarshaller.
 */
public class ConfigurableAirspaceTvMonitoringList extends TvMonitoringList
{
    private AirspaceConfiguration[] airspaceConfigurations;

    public AirspaceConfiguration[] getAirspaceConfigurations()
    {
        return airspaceConfigurations;
    }

    public void setAirspaceConfigurations(AirspaceConfiguration[] airspaceConfigurations)
    {
        this.airspaceConfigurations = airspaceConfigurations;
    }
}
