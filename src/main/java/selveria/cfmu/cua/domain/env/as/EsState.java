/*
 * Mutable bean adding two indicator strings, two boolean settings and an owner header to
 * ElementaryAirspaceState. Each boolean has a companion flag that starts true and is cleared by
 * its setter, so a reader can tell a value never given from an explicit false; the header uses
 * null for absent.
 */
package selveria.cfmu.cua.domain.env.as;

import selveria.cfmu.airspace.iem.EnvObjectHeader;

/**
 * Domain value, written and read by EsStateMarshaller.
 */
public class EsState extends ElementaryAirspaceState
{
    private String airspaceIndicator;
    private boolean isIgnoredInGeometry;
    /**
     * Starts true and is cleared only by setIsIgnoredInGeometry, for either argument.
     */
    private boolean isIgnoredInGeometryNull = true;
    private boolean externallyAvailable;
    /**
     * Same scheme for externallyAvailable: false with the flag true means not given.
     */
    private boolean externallyAvailableNull = true;
    private String locationIndicator;
    /**
     * Header of the owning AUA, null until setOwnerAUA is called; the accessors spell it with a
     * capital AUA.
     */
    private EnvObjectHeader ownerAUA;

    public String getAirspaceIndicator()
    {
        return airspaceIndicator;
    }

    public void setAirspaceIndicator(String airspaceIndicator)
    {
        this.airspaceIndicator = airspaceIndicator;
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

    /**
     * setExternallyAvailable(false) leaves the value false and the flag false, unlike a fresh
     * object where the flag is true.
     */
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

    public EnvObjectHeader getOwnerAUA()
    {
        return ownerAUA;
    }

    public void setOwnerAUA(EnvObjectHeader ownerAUA)
    {
        this.ownerAUA = ownerAUA;
    }
}
