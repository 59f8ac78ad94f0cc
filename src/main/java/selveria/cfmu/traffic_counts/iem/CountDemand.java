/*
 * Holds three optional booleans for traffic load, traffic demand and regulated traffic demand.
 * Each has a companion flag that starts true and is cleared only by its own setter, and no method
 * resets it. A caller can therefore tell which of the three were supplied. For example, after only
 * setTrafficDemand(false), isTrafficDemandNull() is false, while the other two flags stay true and
 * their getters return false.
 */
package selveria.cfmu.traffic_counts.iem;

/**
 * Domain value, written and read by CountDemandMarshaller.
 */
public final class CountDemand
{
    private boolean trafficLoad;
    private boolean trafficLoadNull = true;
    private boolean trafficDemand;
    private boolean trafficDemandNull = true;
    private boolean regulatedTrafficDemand;
    private boolean regulatedTrafficDemandNull = true;

    public boolean getTrafficLoad()
    {
        return trafficLoad;
    }

    public boolean isTrafficLoadNull()
    {
        return trafficLoadNull;
    }

    public void setTrafficLoad(boolean trafficLoad)
    {
        this.trafficLoad = trafficLoad;
        trafficLoadNull = false;
    }

    public boolean getTrafficDemand()
    {
        return trafficDemand;
    }

    public boolean isTrafficDemandNull()
    {
        return trafficDemandNull;
    }

    public void setTrafficDemand(boolean trafficDemand)
    {
        this.trafficDemand = trafficDemand;
        trafficDemandNull = false;
    }

    public boolean getRegulatedTrafficDemand()
    {
        return regulatedTrafficDemand;
    }

    public boolean isRegulatedTrafficDemandNull()
    {
        return regulatedTrafficDemandNull;
    }

    public void setRegulatedTrafficDemand(boolean regulatedTrafficDemand)
    {
        this.regulatedTrafficDemand = regulatedTrafficDemand;
        regulatedTrafficDemandNull = false;
    }
}
