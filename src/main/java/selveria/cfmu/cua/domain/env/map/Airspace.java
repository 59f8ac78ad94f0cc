/*
 * Extends TemporalObject with an AirspaceType, arrays of SpaceBlock, EnvObjectRef composition
 * entries and AirspaceConfiguration, an EnvObjectHeader held as atcUnit, and a display name. Every
 * field starts null and has a plain getter and setter with no checks between them.
 */
package selveria.cfmu.cua.domain.env.map;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.cua.domain.env.AirspaceType;

/**
 * Domain value, written and read by AirspaceMarshaller.
 */
public class Airspace extends TemporalObject
{
    private AirspaceType type;
    /**
     * The arrays are kept by reference, and null and empty are distinct states.
     */
    private SpaceBlock[] spaceBlocks;
    /**
     * Each AirspaceConfiguration also carries its own composition array. The two are separate
     * fields, and nothing here merges them or checks them against each other.
     */
    private EnvObjectRef[] composition;
    private AirspaceConfiguration[] configurations;
    private EnvObjectHeader atcUnit;
    private String displayName;

    public AirspaceType getType()
    {
        return type;
    }

    public void setType(AirspaceType type)
    {
        this.type = type;
    }

    public SpaceBlock[] getSpaceBlocks()
    {
        return spaceBlocks;
    }

    public void setSpaceBlocks(SpaceBlock[] spaceBlocks)
    {
        this.spaceBlocks = spaceBlocks;
    }

    public EnvObjectRef[] getComposition()
    {
        return composition;
    }

    public void setComposition(EnvObjectRef[] composition)
    {
        this.composition = composition;
    }

    public AirspaceConfiguration[] getConfigurations()
    {
        return configurations;
    }

    public void setConfigurations(AirspaceConfiguration[] configurations)
    {
        this.configurations = configurations;
    }

    public EnvObjectHeader getAtcUnit()
    {
        return atcUnit;
    }

    public void setAtcUnit(EnvObjectHeader atcUnit)
    {
        this.atcUnit = atcUnit;
    }

    public String getDisplayName()
    {
        return displayName;
    }

    public void setDisplayName(String displayName)
    {
        this.displayName = displayName;
    }
}
