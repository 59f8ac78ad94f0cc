/*
 * Carries aerodrome query criteria on top of the inherited QueryParameters: name and id patterns,
 * type and category lists, a control type and six boolean filters. Each boolean filter pairs with
 * a Null flag that starts true and is cleared by its setter, so a filter can stay unset instead of
 * being forced to false. Reference fields start null and are stored exactly as passed.
 */
package selveria.cfmu.cua.domain.env.ad;

import selveria.cfmu.cua.domain.env.AerodromeCategory;
import selveria.cfmu.cua.domain.env.AerodromeControlType;
import selveria.cfmu.cua.domain.env.AerodromeType;
import selveria.cfmu.cua.domain.env.common.QueryParameters;

/**
 * Domain value, written and read by AdQueryParametersMarshaller.
 */
public class AdQueryParameters extends QueryParameters
{
    private String locationNamePattern;
    /**
     * Each of the six filters below keeps the same rule: its Null flag is true on construction,
     * becomes false in the matching setter, and no method here sets it back.
     */
    private boolean onlyParentAerodromes;
    private boolean onlyParentAerodromesNull = true;
    private boolean onlyAutoDstFlagged;
    private boolean onlyAutoDstFlaggedNull = true;
    private boolean onlyWater;
    private boolean onlyWaterNull = true;
    private boolean onlyUncontrolled;
    private boolean onlyUncontrolledNull = true;
    private boolean onlyAbandoned;
    private boolean onlyAbandonedNull = true;
    private boolean onlyPrivate;
    private boolean onlyPrivateNull = true;
    /**
     * The type and category filters are arrays stored by reference; a null array and an empty
     * array remain different values.
     */
    private AerodromeType[] aerodromeTypes;
    private AerodromeCategory[] aerodromeCategories;
    /**
     * These five patterns, like the location name pattern above, are plain strings with no checks,
     * so null, empty or any other text is accepted.
     */
    private String icaoIdPattern;
    private String iataIdPattern;
    private String designatorPattern;
    private String eadDesignatorPattern;
    private String aerodromeNamePattern;
    /**
     * Control type holds a single value rather than a list, and is null when unset.
     */
    private AerodromeControlType controlType;

    public String getLocationNamePattern()
    {
        return locationNamePattern;
    }

    public void setLocationNamePattern(String locationNamePattern)
    {
        this.locationNamePattern = locationNamePattern;
    }

    /**
     * Returns false when the filter was never set; check isOnlyParentAerodromesNull first to know
     * whether false was actually chosen.
     */
    public boolean getOnlyParentAerodromes()
    {
        return onlyParentAerodromes;
    }

    public boolean isOnlyParentAerodromesNull()
    {
        return onlyParentAerodromesNull;
    }

    public void setOnlyParentAerodromes(boolean onlyParentAerodromes)
    {
        this.onlyParentAerodromes = onlyParentAerodromes;
        // Clearing the flag even for false matters: after setOnlyParentAerodromes(false) the
        // getter reads false and the flag reads false, while a fresh instance reads false with the
        // flag true.
        onlyParentAerodromesNull = false;
    }

    public boolean getOnlyAutoDstFlagged()
    {
        return onlyAutoDstFlagged;
    }

    public boolean isOnlyAutoDstFlaggedNull()
    {
        return onlyAutoDstFlaggedNull;
    }

    public void setOnlyAutoDstFlagged(boolean onlyAutoDstFlagged)
    {
        this.onlyAutoDstFlagged = onlyAutoDstFlagged;
        onlyAutoDstFlaggedNull = false;
    }

    public boolean getOnlyWater()
    {
        return onlyWater;
    }

    public boolean isOnlyWaterNull()
    {
        return onlyWaterNull;
    }

    public void setOnlyWater(boolean onlyWater)
    {
        this.onlyWater = onlyWater;
        onlyWaterNull = false;
    }

    public boolean getOnlyUncontrolled()
    {
        return onlyUncontrolled;
    }

    public boolean isOnlyUncontrolledNull()
    {
        return onlyUncontrolledNull;
    }

    public void setOnlyUncontrolled(boolean onlyUncontrolled)
    {
        this.onlyUncontrolled = onlyUncontrolled;
        onlyUncontrolledNull = false;
    }

    public boolean getOnlyAbandoned()
    {
        return onlyAbandoned;
    }

    public boolean isOnlyAbandonedNull()
    {
        return onlyAbandonedNull;
    }

    public void setOnlyAbandoned(boolean onlyAbandoned)
    {
        this.onlyAbandoned = onlyAbandoned;
        onlyAbandonedNull = false;
    }

    public boolean getOnlyPrivate()
    {
        return onlyPrivate;
    }

    public boolean isOnlyPrivateNull()
    {
        return onlyPrivateNull;
    }

    public void setOnlyPrivate(boolean onlyPrivate)
    {
        this.onlyPrivate = onlyPrivate;
        onlyPrivateNull = false;
    }

    public AerodromeType[] getAerodromeTypes()
    {
        return aerodromeTypes;
    }

    public void setAerodromeTypes(AerodromeType[] aerodromeTypes)
    {
        this.aerodromeTypes = aerodromeTypes;
    }

    public AerodromeCategory[] getAerodromeCategories()
    {
        return aerodromeCategories;
    }

    public void setAerodromeCategories(AerodromeCategory[] aerodromeCategories)
    {
        this.aerodromeCategories = aerodromeCategories;
    }

    public String getIcaoIdPattern()
    {
        return icaoIdPattern;
    }

    public void setIcaoIdPattern(String icaoIdPattern)
    {
        this.icaoIdPattern = icaoIdPattern;
    }

    public String getIataIdPattern()
    {
        return iataIdPattern;
    }

    public void setIataIdPattern(String iataIdPattern)
    {
        this.iataIdPattern = iataIdPattern;
    }

    public String getDesignatorPattern()
    {
        return designatorPattern;
    }

    public void setDesignatorPattern(String designatorPattern)
    {
        this.designatorPattern = designatorPattern;
    }

    public String getEadDesignatorPattern()
    {
        return eadDesignatorPattern;
    }

    public void setEadDesignatorPattern(String eadDesignatorPattern)
    {
        this.eadDesignatorPattern = eadDesignatorPattern;
    }

    public String getAerodromeNamePattern()
    {
        return aerodromeNamePattern;
    }

    public void setAerodromeNamePattern(String aerodromeNamePattern)
    {
        this.aerodromeNamePattern = aerodromeNamePattern;
    }

    public AerodromeControlType getControlType()
    {
        return controlType;
    }

    public void setControlType(AerodromeControlType controlType)
    {
        this.controlType = controlType;
    }
}
