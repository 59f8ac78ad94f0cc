/*
 * Describes one state of an aerodrome on top of EnvObjectState: names, type, category and control
 * type, position and elevation, links to related aerodromes and other objects through
 * EnvObjectHeader references, capacities, runway data, flight plan requirements and flight rules.
 * Six primitive booleans each pair with a Null flag that starts true and is cleared by its setter,
 * so an absent value stays distinct from false. All other fields are references that start null
 * and are stored exactly as passed.
 */
package selveria.cfmu.cua.domain.env.ad;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.cua.domain.Coordinate;
import selveria.cfmu.cua.domain.Elevation;
import selveria.cfmu.cua.domain.env.AerodromeCategory;
import selveria.cfmu.cua.domain.env.AerodromeControlType;
import selveria.cfmu.cua.domain.env.AerodromeType;
import selveria.cfmu.cua.domain.env.EnvObjectState;
import selveria.cfmu.cua.domain.env.common.CapacityBody;

/**
 * Domain value, written and read by AerodromeStateMarshaller.
 */
public class AerodromeState extends EnvObjectState
{
    private String aerodromeName;
    private AerodromeType aerodromeType;
    private AerodromeCategory aerodromeCategory;
    private AerodromeControlType controlType;
    /**
     * Uses the same CapacityBody type as AirspaceState, held as the caller's array.
     */
    private CapacityBody[] capacities;
    /**
     * Parent, child and the nas list are held as EnvObjectHeader references rather than Aerodrome
     * or AerodromeState objects, and nothing here checks that parent and child point back to each
     * other.
     */
    private EnvObjectHeader childAerodrome;
    /**
     * Two coordinates are kept side by side, coordinates and publishedCoordinates; nothing here
     * keeps them equal or derives one from the other.
     */
    private Coordinate coordinates;
    private Elevation elevation;
    /**
     * Null until set; its own boolean flags track which of its values were given.
     */
    private FplMessageRequirements fplMessageRequirements;
    /**
     * The is prefix is part of the field name, which gives the accessors getIsDctRestricted and
     * isIsDctRestrictedNull.
     */
    private boolean isDctRestricted;
    /**
     * True until setIsDctRestricted runs; autoDSTChangeEnabledNull, waterNull, abandonedNull,
     * uncontrolledNull and isPrivateNull follow the same rule for their own booleans.
     */
    private boolean isDctRestrictedNull = true;
    private String locationName;
    private EnvObjectHeader[] nas;
    private String note;
    private EnvObjectHeader parentAerodrome;
    private Coordinate publishedCoordinates;
    /**
     * Runway directions and the standard taxi time live in this nested RunwayInfo rather than on
     * the state itself.
     */
    private RunwayInfo runwayInfo;
    private boolean autoDSTChangeEnabled;
    private boolean autoDSTChangeEnabledNull = true;
    private String displayName;
    private String eadDesignator;
    private boolean water;
    private boolean waterNull = true;
    private boolean abandoned;
    private boolean abandonedNull = true;
    private boolean uncontrolled;
    private boolean uncontrolledNull = true;
    private boolean isPrivate;
    private boolean isPrivateNull = true;
    /**
     * Each AerodromeFlightRule pairs a flight rule with its own applicability timetables; the
     * array is kept as the caller's reference.
     */
    private AerodromeFlightRule[] aerodromeFlightRules;

    public String getAerodromeName()
    {
        return aerodromeName;
    }

    public void setAerodromeName(String aerodromeName)
    {
        this.aerodromeName = aerodromeName;
    }

    public AerodromeType getAerodromeType()
    {
        return aerodromeType;
    }

    public void setAerodromeType(AerodromeType aerodromeType)
    {
        this.aerodromeType = aerodromeType;
    }

    public AerodromeCategory getAerodromeCategory()
    {
        return aerodromeCategory;
    }

    public void setAerodromeCategory(AerodromeCategory aerodromeCategory)
    {
        this.aerodromeCategory = aerodromeCategory;
    }

    public AerodromeControlType getControlType()
    {
        return controlType;
    }

    public void setControlType(AerodromeControlType controlType)
    {
        this.controlType = controlType;
    }

    public CapacityBody[] getCapacities()
    {
        return capacities;
    }

    public void setCapacities(CapacityBody[] capacities)
    {
        this.capacities = capacities;
    }

    public EnvObjectHeader getChildAerodrome()
    {
        return childAerodrome;
    }

    public void setChildAerodrome(EnvObjectHeader childAerodrome)
    {
        this.childAerodrome = childAerodrome;
    }

    public Coordinate getCoordinates()
    {
        return coordinates;
    }

    public void setCoordinates(Coordinate coordinates)
    {
        this.coordinates = coordinates;
    }

    public Elevation getElevation()
    {
        return elevation;
    }

    public void setElevation(Elevation elevation)
    {
        this.elevation = elevation;
    }

    public FplMessageRequirements getFplMessageRequirements()
    {
        return fplMessageRequirements;
    }

    public void setFplMessageRequirements(FplMessageRequirements fplMessageRequirements)
    {
        this.fplMessageRequirements = fplMessageRequirements;
    }

    /**
     * Returns false both when unset and when set to false; check isIsDctRestrictedNull to tell
     * them apart.
     */
    public boolean getIsDctRestricted()
    {
        return isDctRestricted;
    }

    public boolean isIsDctRestrictedNull()
    {
        return isDctRestrictedNull;
    }

    public void setIsDctRestricted(boolean isDctRestricted)
    {
        this.isDctRestricted = isDctRestricted;
        // The flag is cleared whatever value is passed, and no method restores it, so the instance
        // cannot return to the unset state.
        isDctRestrictedNull = false;
    }

    public String getLocationName()
    {
        return locationName;
    }

    public void setLocationName(String locationName)
    {
        this.locationName = locationName;
    }

    public EnvObjectHeader[] getNas()
    {
        return nas;
    }

    public void setNas(EnvObjectHeader[] nas)
    {
        this.nas = nas;
    }

    public String getNote()
    {
        return note;
    }

    public void setNote(String note)
    {
        this.note = note;
    }

    public EnvObjectHeader getParentAerodrome()
    {
        return parentAerodrome;
    }

    public void setParentAerodrome(EnvObjectHeader parentAerodrome)
    {
        this.parentAerodrome = parentAerodrome;
    }

    public Coordinate getPublishedCoordinates()
    {
        return publishedCoordinates;
    }

    public void setPublishedCoordinates(Coordinate publishedCoordinates)
    {
        this.publishedCoordinates = publishedCoordinates;
    }

    public RunwayInfo getRunwayInfo()
    {
        return runwayInfo;
    }

    public void setRunwayInfo(RunwayInfo runwayInfo)
    {
        this.runwayInfo = runwayInfo;
    }

    /**
     * Like every flagged boolean here, reads false when unset; isAutoDSTChangeEnabledNull tells
     * whether that false is real.
     */
    public boolean getAutoDSTChangeEnabled()
    {
        return autoDSTChangeEnabled;
    }

    public boolean isAutoDSTChangeEnabledNull()
    {
        return autoDSTChangeEnabledNull;
    }

    public void setAutoDSTChangeEnabled(boolean autoDSTChangeEnabled)
    {
        this.autoDSTChangeEnabled = autoDSTChangeEnabled;
        autoDSTChangeEnabledNull = false;
    }

    public String getDisplayName()
    {
        return displayName;
    }

    public void setDisplayName(String displayName)
    {
        this.displayName = displayName;
    }

    public String getEadDesignator()
    {
        return eadDesignator;
    }

    public void setEadDesignator(String eadDesignator)
    {
        this.eadDesignator = eadDesignator;
    }

    public boolean getWater()
    {
        return water;
    }

    public boolean isWaterNull()
    {
        return waterNull;
    }

    public void setWater(boolean water)
    {
        this.water = water;
        waterNull = false;
    }

    public boolean getAbandoned()
    {
        return abandoned;
    }

    public boolean isAbandonedNull()
    {
        return abandonedNull;
    }

    public void setAbandoned(boolean abandoned)
    {
        this.abandoned = abandoned;
        abandonedNull = false;
    }

    public boolean getUncontrolled()
    {
        return uncontrolled;
    }

    public boolean isUncontrolledNull()
    {
        return uncontrolledNull;
    }

    public void setUncontrolled(boolean uncontrolled)
    {
        this.uncontrolled = uncontrolled;
        uncontrolledNull = false;
    }

    /**
     * Reads false when isIsPrivateNull is still true, so check the flag first.
     */
    public boolean getIsPrivate()
    {
        return isPrivate;
    }

    public boolean isIsPrivateNull()
    {
        return isPrivateNull;
    }

    public void setIsPrivate(boolean isPrivate)
    {
        this.isPrivate = isPrivate;
        isPrivateNull = false;
    }

    public AerodromeFlightRule[] getAerodromeFlightRules()
    {
        return aerodromeFlightRules;
    }

    public void setAerodromeFlightRules(AerodromeFlightRule[] aerodromeFlightRules)
    {
        this.aerodromeFlightRules = aerodromeFlightRules;
    }
}
