/*
 * Holds an editable ADR configuration with the same AIXM datasets and Castar parts as
 * ADRConfiguration, but with eleven separate int bulk sizes, one per CACD retrieve kind, where
 * ADRConfiguration keeps a single Map. Each int pairs with a boolean Null flag that starts true.
 * Its setter stores the value and clears the flag, and the getter returns 0 while the flag is
 * still true, so readers must check the flag before trusting the number. No method here sets a
 * flag back to true, so once a size is set it stays present. The two object fields use null for
 * absence and have no flag.
 */
package selveria.cfmu.adr.iem;

import selveria.cfmu.adr.iem.castar.CastarConfiguration;

/**
 * Domain value, written and read by ADREditableConfigurationMarshaller.
 */
public final class ADREditableConfiguration
{
    /**
     * Stays null until setAixmDatasetsConfiguration is called; the reference itself marks absence,
     * so there is no flag.
     */
    private AIXMDatasetsConfiguration aixmDatasetsConfiguration;
    private CastarConfiguration castarConfiguration;
    /**
     * A value and presence pair. Before any call, the getter returns 0 and the flag is true. After
     * setCacdAerodromeRetrieveBulkSize(0), the getter still returns 0 but the flag is false, which
     * is the only way to tell an explicit 0 from an unset size.
     */
    private int cacdAerodromeRetrieveBulkSize;
    private boolean cacdAerodromeRetrieveBulkSizeNull = true;
    /**
     * This pair is separate from the Aerodrome pair above, so setting one leaves the other's flag
     * true.
     */
    private int cacdAerodromeSetRetrieveBulkSize;
    private boolean cacdAerodromeSetRetrieveBulkSizeNull = true;
    private int cacdAirspaceRetrieveBulkSize;
    private boolean cacdAirspaceRetrieveBulkSizeNull = true;
    private int cacdPointRetrieveBulkSize;
    private boolean cacdPointRetrieveBulkSizeNull = true;
    private int cacdRestrictionRetrieveBulkSize;
    private boolean cacdRestrictionRetrieveBulkSizeNull = true;
    private int cacdRouteRetrieveBulkSize;
    private boolean cacdRouteRetrieveBulkSizeNull = true;
    private int cacdUnitRetrieveBulkSize;
    private boolean cacdUnitRetrieveBulkSizeNull = true;
    private int cacdFlowRetrieveBulkSize;
    private boolean cacdFlowRetrieveBulkSizeNull = true;
    private int cacdReferenceLocationRetrieveBulkSize;
    private boolean cacdReferenceLocationRetrieveBulkSizeNull = true;
    private int cacdTrafficVolumeRetrieveBulkSize;
    private boolean cacdTrafficVolumeRetrieveBulkSizeNull = true;
    private int cacdTrafficVolumeSetRetrieveBulkSize;
    private boolean cacdTrafficVolumeSetRetrieveBulkSizeNull = true;

    public AIXMDatasetsConfiguration getAixmDatasetsConfiguration()
    {
        return aixmDatasetsConfiguration;
    }

    public void setAixmDatasetsConfiguration(AIXMDatasetsConfiguration aixmDatasetsConfiguration)
    {
        this.aixmDatasetsConfiguration = aixmDatasetsConfiguration;
    }

    public CastarConfiguration getCastarConfiguration()
    {
        return castarConfiguration;
    }

    public void setCastarConfiguration(CastarConfiguration castarConfiguration)
    {
        this.castarConfiguration = castarConfiguration;
    }

    public int getCacdAerodromeRetrieveBulkSize()
    {
        return cacdAerodromeRetrieveBulkSize;
    }

    /**
     * Check this before reading getCacdAerodromeRetrieveBulkSize, because 0 is returned both for
     * an unset size and for a stored 0.
     */
    public boolean isCacdAerodromeRetrieveBulkSizeNull()
    {
        return cacdAerodromeRetrieveBulkSizeNull;
    }

    /**
     * There is no range check: zero or negative sizes are stored as given and still clear the
     * flag. Calling it again only overwrites the value.
     */
    public void setCacdAerodromeRetrieveBulkSize(int cacdAerodromeRetrieveBulkSize)
    {
        this.cacdAerodromeRetrieveBulkSize = cacdAerodromeRetrieveBulkSize;
        cacdAerodromeRetrieveBulkSizeNull = false;
    }

    public int getCacdAerodromeSetRetrieveBulkSize()
    {
        return cacdAerodromeSetRetrieveBulkSize;
    }

    public boolean isCacdAerodromeSetRetrieveBulkSizeNull()
    {
        return cacdAerodromeSetRetrieveBulkSizeNull;
    }

    public void setCacdAerodromeSetRetrieveBulkSize(int cacdAerodromeSetRetrieveBulkSize)
    {
        this.cacdAerodromeSetRetrieveBulkSize = cacdAerodromeSetRetrieveBulkSize;
        cacdAerodromeSetRetrieveBulkSizeNull = false;
    }

    /**
     * Like every bulk size here, this returns the last value set, or 0 if the matching Null flag
     * is still true.
     */
    public int getCacdAirspaceRetrieveBulkSize()
    {
        return cacdAirspaceRetrieveBulkSize;
    }

    public boolean isCacdAirspaceRetrieveBulkSizeNull()
    {
        return cacdAirspaceRetrieveBulkSizeNull;
    }

    public void setCacdAirspaceRetrieveBulkSize(int cacdAirspaceRetrieveBulkSize)
    {
        this.cacdAirspaceRetrieveBulkSize = cacdAirspaceRetrieveBulkSize;
        cacdAirspaceRetrieveBulkSizeNull = false;
    }

    public int getCacdPointRetrieveBulkSize()
    {
        return cacdPointRetrieveBulkSize;
    }

    public boolean isCacdPointRetrieveBulkSizeNull()
    {
        return cacdPointRetrieveBulkSizeNull;
    }

    /**
     * Each setter touches only its own pair, so the other ten flags keep whatever state they had.
     */
    public void setCacdPointRetrieveBulkSize(int cacdPointRetrieveBulkSize)
    {
        this.cacdPointRetrieveBulkSize = cacdPointRetrieveBulkSize;
        cacdPointRetrieveBulkSizeNull = false;
    }

    public int getCacdRestrictionRetrieveBulkSize()
    {
        return cacdRestrictionRetrieveBulkSize;
    }

    public boolean isCacdRestrictionRetrieveBulkSizeNull()
    {
        return cacdRestrictionRetrieveBulkSizeNull;
    }

    public void setCacdRestrictionRetrieveBulkSize(int cacdRestrictionRetrieveBulkSize)
    {
        this.cacdRestrictionRetrieveBulkSize = cacdRestrictionRetrieveBulkSize;
        cacdRestrictionRetrieveBulkSizeNull = false;
    }

    public int getCacdRouteRetrieveBulkSize()
    {
        return cacdRouteRetrieveBulkSize;
    }

    public boolean isCacdRouteRetrieveBulkSizeNull()
    {
        return cacdRouteRetrieveBulkSizeNull;
    }

    public void setCacdRouteRetrieveBulkSize(int cacdRouteRetrieveBulkSize)
    {
        this.cacdRouteRetrieveBulkSize = cacdRouteRetrieveBulkSize;
        cacdRouteRetrieveBulkSizeNull = false;
    }

    public int getCacdUnitRetrieveBulkSize()
    {
        return cacdUnitRetrieveBulkSize;
    }

    public boolean isCacdUnitRetrieveBulkSizeNull()
    {
        return cacdUnitRetrieveBulkSizeNull;
    }

    public void setCacdUnitRetrieveBulkSize(int cacdUnitRetrieveBulkSize)
    {
        this.cacdUnitRetrieveBulkSize = cacdUnitRetrieveBulkSize;
        cacdUnitRetrieveBulkSizeNull = false;
    }

    public int getCacdFlowRetrieveBulkSize()
    {
        return cacdFlowRetrieveBulkSize;
    }

    public boolean isCacdFlowRetrieveBulkSizeNull()
    {
        return cacdFlowRetrieveBulkSizeNull;
    }

    /**
     * This setter follows the same pattern: it stores the value as given and marks it present,
     * with no link to the other sizes.
     */
    public void setCacdFlowRetrieveBulkSize(int cacdFlowRetrieveBulkSize)
    {
        this.cacdFlowRetrieveBulkSize = cacdFlowRetrieveBulkSize;
        cacdFlowRetrieveBulkSizeNull = false;
    }

    public int getCacdReferenceLocationRetrieveBulkSize()
    {
        return cacdReferenceLocationRetrieveBulkSize;
    }

    public boolean isCacdReferenceLocationRetrieveBulkSizeNull()
    {
        return cacdReferenceLocationRetrieveBulkSizeNull;
    }

    public void setCacdReferenceLocationRetrieveBulkSize(int cacdReferenceLocationRetrieveBulkSize)
    {
        this.cacdReferenceLocationRetrieveBulkSize = cacdReferenceLocationRetrieveBulkSize;
        cacdReferenceLocationRetrieveBulkSizeNull = false;
    }

    public int getCacdTrafficVolumeRetrieveBulkSize()
    {
        return cacdTrafficVolumeRetrieveBulkSize;
    }

    public boolean isCacdTrafficVolumeRetrieveBulkSizeNull()
    {
        return cacdTrafficVolumeRetrieveBulkSizeNull;
    }

    /**
     * TrafficVolume and TrafficVolumeSet are two independent pairs, just like Aerodrome and
     * AerodromeSet.
     */
    public void setCacdTrafficVolumeRetrieveBulkSize(int cacdTrafficVolumeRetrieveBulkSize)
    {
        this.cacdTrafficVolumeRetrieveBulkSize = cacdTrafficVolumeRetrieveBulkSize;
        cacdTrafficVolumeRetrieveBulkSizeNull = false;
    }

    public int getCacdTrafficVolumeSetRetrieveBulkSize()
    {
        return cacdTrafficVolumeSetRetrieveBulkSize;
    }

    public boolean isCacdTrafficVolumeSetRetrieveBulkSizeNull()
    {
        return cacdTrafficVolumeSetRetrieveBulkSizeNull;
    }

    public void setCacdTrafficVolumeSetRetrieveBulkSize(int cacdTrafficVolumeSetRetrieveBulkSize)
    {
        this.cacdTrafficVolumeSetRetrieveBulkSize = cacdTrafficVolumeSetRetrieveBulkSize;
        // After this runs, isCacdTrafficVolumeSetRetrieveBulkSizeNull returns false for the rest
        // of the object's life.
        cacdTrafficVolumeSetRetrieveBulkSizeNull = false;
    }
}
