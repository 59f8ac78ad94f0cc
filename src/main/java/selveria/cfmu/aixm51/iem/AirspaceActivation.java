/*
 * Describes one activation of an airspace: a status code, the layers it covers, time intervals
 * with an authority string, host airspace references, restriction activations and an optional
 * boolean. Object fields stay null until set. The boolean uses a companion flag because a
 * primitive cannot be null.
 */
package selveria.cfmu.aixm51.iem;

import java.util.List;

/**
 * Domain value, written and read by AirspaceActivationMarshaller.
 */
public class AirspaceActivation
{
    private CodeStatusAirspaceBaseType status;
    private List<AirspaceLayer> levels;
    private List<Timesheet> timeIntervals;
    private String specialDateAuthority;
    private List<String> hostAirspaces;
    private boolean isP3;
    /**
     * Stays true until setIsP3 runs, and nothing resets it. So getIsP3 returning false means an
     * explicit false only when this flag is false.
     */
    private boolean isP3Null = true;
    private List<FUARestrictionActivation> fuaRestrictions;

    public CodeStatusAirspaceBaseType getStatus()
    {
        return status;
    }

    public void setStatus(CodeStatusAirspaceBaseType status)
    {
        this.status = status;
    }

    public List<AirspaceLayer> getLevels()
    {
        return levels;
    }

    public void setLevels(List<AirspaceLayer> levels)
    {
        this.levels = levels;
    }

    public List<Timesheet> getTimeIntervals()
    {
        return timeIntervals;
    }

    public void setTimeIntervals(List<Timesheet> timeIntervals)
    {
        this.timeIntervals = timeIntervals;
    }

    public String getSpecialDateAuthority()
    {
        return specialDateAuthority;
    }

    public void setSpecialDateAuthority(String specialDateAuthority)
    {
        this.specialDateAuthority = specialDateAuthority;
    }

    public List<String> getHostAirspaces()
    {
        return hostAirspaces;
    }

    public void setHostAirspaces(List<String> hostAirspaces)
    {
        this.hostAirspaces = hostAirspaces;
    }

    public boolean getIsP3()
    {
        return isP3;
    }

    public boolean isIsP3Null()
    {
        return isP3Null;
    }

    /**
     * Any call, including setIsP3(false), marks the value as present; passing false is the only
     * way to record an explicit false.
     */
    public void setIsP3(boolean isP3)
    {
        this.isP3 = isP3;
        isP3Null = false;
    }

    public List<FUARestrictionActivation> getFuaRestrictions()
    {
        return fuaRestrictions;
    }

    public void setFuaRestrictions(List<FUARestrictionActivation> fuaRestrictions)
    {
        this.fuaRestrictions = fuaRestrictions;
    }
}
