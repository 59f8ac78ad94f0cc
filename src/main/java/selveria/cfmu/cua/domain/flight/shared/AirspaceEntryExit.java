/*
 * Records one airspace designator together with an entry DateTime and an exit DateTime, each a
 * separately settable field. The times are stored as given: nothing checks that exitTime follows
 * entryTime or that either one is present.
 */
package selveria.cfmu.cua.domain.flight.shared;

import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by AirspaceEntryExitMarshaller.
 */
public class AirspaceEntryExit
{
    private String airspaceDesignator;
    private DateTime entryTime;
    private DateTime exitTime;

    public String getAirspaceDesignator()
    {
        return airspaceDesignator;
    }

    public void setAirspaceDesignator(String airspaceDesignator)
    {
        this.airspaceDesignator = airspaceDesignator;
    }

    public DateTime getEntryTime()
    {
        return entryTime;
    }

    public void setEntryTime(DateTime entryTime)
    {
        this.entryTime = entryTime;
    }

    public DateTime getExitTime()
    {
        return exitTime;
    }

    public void setExitTime(DateTime exitTime)
    {
        this.exitTime = exitTime;
    }
}
