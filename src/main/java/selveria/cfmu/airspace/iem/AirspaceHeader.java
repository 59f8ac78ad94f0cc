/*
 * Mutable header for an airspace that adds an airspace type, a CFMU id and a flight-level range to
 * the uuid and uid inherited from EnvObjectHeader. Every field starts null, and each setter
 * replaces the reference it is given without any check.
 */
package selveria.cfmu.airspace.iem;

import selveria.cfmu.common.iem.FlightLevelRange;

/**
 * Domain value, written and read by AirspaceHeaderMarshaller.
 */
public class AirspaceHeader extends EnvObjectHeader
{
    private AirspaceType airspaceType;
    private String cfmuId;
    /**
     * Holds the caller's FlightLevelRange object itself, so later changes to that object show
     * through here.
     */
    private FlightLevelRange altitudeRange;

    public AirspaceType getAirspaceType()
    {
        return airspaceType;
    }

    public void setAirspaceType(AirspaceType airspaceType)
    {
        this.airspaceType = airspaceType;
    }

    public String getCfmuId()
    {
        return cfmuId;
    }

    public void setCfmuId(String cfmuId)
    {
        this.cfmuId = cfmuId;
    }

    public FlightLevelRange getAltitudeRange()
    {
        return altitudeRange;
    }

    public void setAltitudeRange(FlightLevelRange altitudeRange)
    {
        this.altitudeRange = altitudeRange;
    }
}
