/*
 * Mutable bean adding an airspace indicator, a location indicator and two boolean settings to
 * ComposedAirspaceState. Each boolean has a companion flag that starts true and is cleared by its
 * setter, so a reader can tell a value never given from an explicit false.
 */
package selveria.cfmu.cua.domain.env.as;

/**
 * Domain value, written and read by CsStateMarshaller.
 */
public class CsState extends ComposedAirspaceState
{
    private String airspaceIndicator;
    private boolean isIgnoredInGeometry;
    /**
     * Starts true; getIsIgnoredInGeometry() returns false until set, so read this flag first.
     */
    private boolean isIgnoredInGeometryNull = true;
    private boolean externallyAvailable;
    /**
     * Same scheme for externallyAvailable: false with the flag true means not given.
     */
    private boolean externallyAvailableNull = true;
    private String locationIndicator;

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

    /**
     * Clears the flag for either argument; no method returns it to true.
     */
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
     * setExternallyAvailable(false) leaves the value false and the flag false, while a fresh
     * object reports false and true.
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
}
