/*
 * Describes one airspace assignment: its AirspaceType, an AltitudeRange, an EnvObjectHeader
 * identifying it, a usage string and an optional entry/exit boolean. The boolean pairs with a flag
 * that starts true and is cleared by setEntryExit, so an unset value reads as false only by
 * default.
 */
package selveria.cfmu.cua.domain.env.pt;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.cua.domain.AltitudeRange;
import selveria.cfmu.cua.domain.env.AirspaceType;

/**
 * Domain value, written and read by AssignedAirspaceMarshaller.
 */
public class AssignedAirspace
{
    private AirspaceType airspaceType;
    private AltitudeRange altitudeRange;
    private EnvObjectHeader asIdentification;
    private boolean entryExit;
    /**
     * Lets a reader tell an explicit false from never-set; a new object gives getEntryExit false
     * with this flag true, and after setEntryExit(false) the flag is false.
     */
    private boolean entryExitNull = true;
    private String usage;

    public AirspaceType getAirspaceType()
    {
        return airspaceType;
    }

    public void setAirspaceType(AirspaceType airspaceType)
    {
        this.airspaceType = airspaceType;
    }

    public AltitudeRange getAltitudeRange()
    {
        return altitudeRange;
    }

    public void setAltitudeRange(AltitudeRange altitudeRange)
    {
        this.altitudeRange = altitudeRange;
    }

    public EnvObjectHeader getAsIdentification()
    {
        return asIdentification;
    }

    public void setAsIdentification(EnvObjectHeader asIdentification)
    {
        this.asIdentification = asIdentification;
    }

    public boolean getEntryExit()
    {
        return entryExit;
    }

    public boolean isEntryExitNull()
    {
        return entryExitNull;
    }

    public void setEntryExit(boolean entryExit)
    {
        this.entryExit = entryExit;
        entryExitNull = false;
    }

    public String getUsage()
    {
        return usage;
    }

    public void setUsage(String usage)
    {
        this.usage = usage;
    }
}
