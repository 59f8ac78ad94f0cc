/*
 * Records one pass through an airspace as an airspace id plus int entry and exit times. Each time
 * has a flag that stays true until its setter stores a value, and an unset time reads as 0. The
 * two times are independent: either may be set without the other, and neither setter compares
 * them.
 */
package selveria.cfmu.flight.iem;

/**
 * Domain value, written and read by SimpleAirspaceTraversalMarshaller.
 */
public final class SimpleAirspaceTraversal
{
    private String airspaceId;
    private int entryTime;
    private boolean entryTimeNull = true;
    private int exitTime;
    private boolean exitTimeNull = true;

    public String getAirspaceId()
    {
        return airspaceId;
    }

    public void setAirspaceId(String airspaceId)
    {
        this.airspaceId = airspaceId;
    }

    public int getEntryTime()
    {
        return entryTime;
    }

    public boolean isEntryTimeNull()
    {
        return entryTimeNull;
    }

    public void setEntryTime(int entryTime)
    {
        this.entryTime = entryTime;
        entryTimeNull = false;
    }

    public int getExitTime()
    {
        return exitTime;
    }

    public boolean isExitTimeNull()
    {
        return exitTimeNull;
    }

    public void setExitTime(int exitTime)
    {
        this.exitTime = exitTime;
        exitTimeNull = false;
    }
}
