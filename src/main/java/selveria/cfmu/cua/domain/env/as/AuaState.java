/*
 * Mutable bean adding fields to ComposedAirspaceState: indicator strings, a header for an ATC
 * unit, an AuaType sub-type, an array of sector configurations and three boolean settings. Each
 * boolean has a companion flag that starts true and is cleared by its setter, so a reader can tell
 * a value never given from one set to false. The class keeps no rules between fields; each is
 * stored and returned as passed.
 */
package selveria.cfmu.cua.domain.env.as;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.cua.domain.env.AuaType;

/**
 * Domain value, written and read by AuaStateMarshaller.
 */
public class AuaState extends ComposedAirspaceState
{
    private String airspaceIndicator;
    /**
     * Null until setAtcUnit is called; the header is held by reference.
     */
    private EnvObjectHeader atcUnit;
    private boolean isIgnoredInGeometry;
    /**
     * True until setIsIgnoredInGeometry runs with either value; getIsIgnoredInGeometry() returns
     * false both before that and after a false is set.
     */
    private boolean isIgnoredInGeometryNull = true;
    private boolean externallyAvailable;
    /**
     * Same one-way flag for externallyAvailable; no method resets it to true.
     */
    private boolean externallyAvailableNull = true;
    private String locationIndicator;
    /**
     * Array held by reference with no copy; null and an empty array stay distinct.
     */
    private SectorConfiguration[] sectorConfigurations;
    private AuaType subType;
    private boolean autoDSTChangeEnabled;
    /**
     * Paired with autoDSTChangeEnabled: a fresh object reports false and true, and
     * setAutoDSTChangeEnabled(false) changes that to false and false.
     */
    private boolean autoDSTChangeEnabledNull = true;

    public String getAirspaceIndicator()
    {
        return airspaceIndicator;
    }

    public void setAirspaceIndicator(String airspaceIndicator)
    {
        this.airspaceIndicator = airspaceIndicator;
    }

    public EnvObjectHeader getAtcUnit()
    {
        return atcUnit;
    }

    public void setAtcUnit(EnvObjectHeader atcUnit)
    {
        this.atcUnit = atcUnit;
    }

    public boolean getIsIgnoredInGeometry()
    {
        return isIgnoredInGeometry;
    }

    public boolean isIsIgnoredInGeometryNull()
    {
        return isIgnoredInGeometryNull;
    }

    public void setIsIgnoredInGeometry(boolean isIgnoredInGeometry)
    {
        this.isIgnoredInGeometry = isIgnoredInGeometry;
        isIgnoredInGeometryNull = false;
    }

    public boolean getExternallyAvailable()
    {
        return externallyAvailable;
    }

    public boolean isExternallyAvailableNull()
    {
        return externallyAvailableNull;
    }

    public void setExternallyAvailable(boolean externallyAvailable)
    {
        this.externallyAvailable = externallyAvailable;
        externallyAvailableNull = false;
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

    public AuaType getSubType()
    {
        return subType;
    }

    public void setSubType(AuaType subType)
    {
        this.subType = subType;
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
     * Clears the null flag for false as well as true, so a written false is not mistaken for an
     * absent value.
     */
    public void setAutoDSTChangeEnabled(boolean autoDSTChangeEnabled)
    {
        this.autoDSTChangeEnabled = autoDSTChangeEnabled;
        autoDSTChangeEnabledNull = false;
    }
}
