/*
 * A TemporalObject describing a named map point with display and legacy ids, coordinates, type
 * values and an oceanic entry/exit boolean. Coordinates live in a separate object whose longitude
 * and latitude have their own presence flags, so a point may hold a Coordinates with only one axis
 * set.
 */
package selveria.cfmu.cua.domain.env.map;

import selveria.cfmu.airspace.iem.PointType;
import selveria.cfmu.cua.domain.env.PointNvaType;

/**
 * Domain value, written and read by PointMarshaller.
 */
public class Point extends TemporalObject
{
    private String name;
    private String displayName;
    private String oldDbePointId;
    private Coordinates coordinates;
    private PointType type;
    private PointNvaType nvaType;
    private boolean oceanicEntryExit;
    /**
     * True until setOceanicEntryExit runs and never reset. While it is true, getOceanicEntryExit
     * returns false by default, not because the point was marked as not oceanic entry/exit.
     */
    private boolean oceanicEntryExitNull = true;

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getDisplayName()
    {
        return displayName;
    }

    public void setDisplayName(String displayName)
    {
        this.displayName = displayName;
    }

    public String getOldDbePointId()
    {
        return oldDbePointId;
    }

    public void setOldDbePointId(String oldDbePointId)
    {
        this.oldDbePointId = oldDbePointId;
    }

    public Coordinates getCoordinates()
    {
        return coordinates;
    }

    public void setCoordinates(Coordinates coordinates)
    {
        this.coordinates = coordinates;
    }

    public PointType getType()
    {
        return type;
    }

    public void setType(PointType type)
    {
        this.type = type;
    }

    public PointNvaType getNvaType()
    {
        return nvaType;
    }

    public void setNvaType(PointNvaType nvaType)
    {
        this.nvaType = nvaType;
    }

    public boolean getOceanicEntryExit()
    {
        return oceanicEntryExit;
    }

    public boolean isOceanicEntryExitNull()
    {
        return oceanicEntryExitNull;
    }

    public void setOceanicEntryExit(boolean oceanicEntryExit)
    {
        this.oceanicEntryExit = oceanicEntryExit;
        oceanicEntryExitNull = false;
    }
}
