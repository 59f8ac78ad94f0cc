/*
 * Mutable bean adding indicator strings, an array of sector configurations, a boolean setting and
 * an owner header to ComposedAirspaceState. The boolean autoDSTChangeEnabled comes with a
 * companion flag that starts true and is cleared by its setter, letting a reader tell an unset
 * value from an explicit false. Object fields use null for absent.
 */
package selveria.cfmu.cua.domain.env.as;

import selveria.cfmu.airspace.iem.EnvObjectHeader;

/**
 * Domain value, written and read by ClusterStateMarshaller.
 */
public class ClusterState extends ComposedAirspaceState
{
    private String airspaceIndicator;
    private String locationIndicator;
    /**
     * Array held by reference; the caller's array is returned unchanged by
     * getSectorConfigurations().
     */
    private SectorConfiguration[] sectorConfigurations;
    private boolean autoDSTChangeEnabled;
    /**
     * Starts true and is cleared only by setAutoDSTChangeEnabled; a fresh object reports false and
     * true.
     */
    private boolean autoDSTChangeEnabledNull = true;
    /**
     * Header of the owning AUA, null until setOwnerAua is called.
     */
    private EnvObjectHeader ownerAua;

    public String getAirspaceIndicator()
    {
        return airspaceIndicator;
    }

    public void setAirspaceIndicator(String airspaceIndicator)
    {
        this.airspaceIndicator = airspaceIndicator;
    }

    public String getLocationIndicator()
    {
        return locationIndicator;
    }

    public void setLocationIndicator(String locationIndicator)
    {
        this.locationIndicator = locationIndicator;
    }

    public SectorConfiguration[] getSectorConfigurations()
    {
        return sectorConfigurations;
    }

    public void setSectorConfigurations(SectorConfiguration[] sectorConfigurations)
    {
        this.sectorConfigurations = sectorConfigurations;
    }

    public boolean getAutoDSTChangeEnabled()
    {
        return autoDSTChangeEnabled;
    }

    public boolean isAutoDSTChangeEnabledNull()
    {
        return autoDSTChangeEnabledNull;
    }

    /**
     * Clears the flag for either argument, so setAutoDSTChangeEnabled(false) leaves the value
     * false and the flag false.
     */
    public void setAutoDSTChangeEnabled(boolean autoDSTChangeEnabled)
    {
        this.autoDSTChangeEnabled = autoDSTChangeEnabled;
        autoDSTChangeEnabledNull = false;
    }

    public EnvObjectHeader getOwnerAua()
    {
        return ownerAua;
    }

    public void setOwnerAua(EnvObjectHeader ownerAua)
    {
        this.ownerAua = ownerAua;
    }
}
