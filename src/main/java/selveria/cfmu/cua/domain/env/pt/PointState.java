/*
 * Holds the state data shared by the point-state subclasses in this package: a Coordinate and a
 * published Coordinate, names, a note, an extra identifier string, and arrays of assigned
 * airspaces, capacities, header references and PointUsage rules. Two booleans, ifps entry/exit and
 * oceanic entry/exit, each carry a companion flag that starts true and is cleared by the setter,
 * since a primitive cannot express an unset value. BdyPointState, NvaPointState and IcpPointState
 * add fields on top, and Point holds an array of these states.
 */
package selveria.cfmu.cua.domain.env.pt;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.cua.domain.Coordinate;
import selveria.cfmu.cua.domain.env.EnvObjectState;
import selveria.cfmu.cua.domain.env.common.CapacityBody;

/**
 * Domain value, written and read by PointStateMarshaller.
 */
public class PointState extends EnvObjectState
{
    private AssignedAirspace[] assignedAirspaces;
    private CapacityBody[] capacities;
    /**
     * Held separately from publishedCoordinates; the setters are independent, so the two can
     * differ and neither is derived from the other.
     */
    private Coordinate coordinates;
    private boolean ifpsEntryExit;
    /**
     * True until setIfpsEntryExit runs and never reset; a new state gives getIfpsEntryExit false
     * with this flag true, which differs from an explicit false.
     */
    private boolean ifpsEntryExitNull = true;
    private String name;
    /**
     * Independent of name; no fallback to name is made when it is null.
     */
    private String displayName;
    private EnvObjectHeader[] nas;
    private String note;
    private boolean oceanicEntryExit;
    /**
     * Same pattern as ifpsEntryExitNull, cleared only by setOceanicEntryExit.
     */
    private boolean oceanicEntryExitNull = true;
    private String oldDbePointId;
    private Coordinate publishedCoordinates;
    /**
     * Array of usage rules, each with its own vertical limits and reference location; stored by
     * reference.
     */
    private PointUsage[] pointUsage;

    public AssignedAirspace[] getAssignedAirspaces()
    {
        return assignedAirspaces;
    }

    public void setAssignedAirspaces(AssignedAirspace[] assignedAirspaces)
    {
        this.assignedAirspaces = assignedAirspaces;
    }

    public CapacityBody[] getCapacities()
    {
        return capacities;
    }

    public void setCapacities(CapacityBody[] capacities)
    {
        this.capacities = capacities;
    }

    public Coordinate getCoordinates()
    {
        return coordinates;
    }

    public void setCoordinates(Coordinate coordinates)
    {
        this.coordinates = coordinates;
    }

    public boolean getIfpsEntryExit()
    {
        return ifpsEntryExit;
    }

    public boolean isIfpsEntryExitNull()
    {
        return ifpsEntryExitNull;
    }

    public void setIfpsEntryExit(boolean ifpsEntryExit)
    {
        this.ifpsEntryExit = ifpsEntryExit;
        ifpsEntryExitNull = false;
    }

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

    public String getOldDbePointId()
    {
        return oldDbePointId;
    }

    public void setOldDbePointId(String oldDbePointId)
    {
        this.oldDbePointId = oldDbePointId;
    }

    public Coordinate getPublishedCoordinates()
    {
        return publishedCoordinates;
    }

    public void setPublishedCoordinates(Coordinate publishedCoordinates)
    {
        this.publishedCoordinates = publishedCoordinates;
    }

    public PointUsage[] getPointUsage()
    {
        return pointUsage;
    }

    public void setPointUsage(PointUsage[] pointUsage)
    {
        this.pointUsage = pointUsage;
    }
}
