/*
 * Gathers the cost figures for one configuration: worst and local excess traffic, excessSector and
 * excessTv strings, a nested CostFunctionVariables, a worst cost interval, and a StatusYesNo on
 * mandatory criteria. Each of the three int figures has a flag that stays true until its setter
 * runs, so an unset figure reads as 0 yet can be told apart from a real 0. Values are stored as
 * given; nothing relates worst to local excess or checks signs.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by ConfigurationCostMarshaller.
 */
public class ConfigurationCost
{
    private int worstExcessTraffic;
    /**
     * True until setWorstExcessTraffic runs. While true, getWorstExcessTraffic returns 0.
     */
    private boolean worstExcessTrafficNull = true;
    private int localExcessTraffic;
    /**
     * Independent of the worst-excess flag, so either figure can be present without the other.
     */
    private boolean localExcessTrafficNull = true;
    /**
     * Plain strings, not checked against any list and null until set.
     */
    private String excessSector;
    private String excessTv;
    /**
     * Kept by reference. Its own counts carry their own presence flags, separate from the ones
     * here.
     */
    private CostFunctionVariables costFunctionVariables;
    private int worstCostInterval;
    private boolean worstCostIntervalNull = true;
    private StatusYesNo respectMandatoryCriteria;

    public int getWorstExcessTraffic()
    {
        return worstExcessTraffic;
    }

    public boolean isWorstExcessTrafficNull()
    {
        return worstExcessTrafficNull;
    }

    public void setWorstExcessTraffic(int worstExcessTraffic)
    {
        this.worstExcessTraffic = worstExcessTraffic;
        // This is the only place the flag becomes false. Setting 0 still marks the figure as
        // present.
        worstExcessTrafficNull = false;
    }

    public int getLocalExcessTraffic()
    {
        return localExcessTraffic;
    }

    public boolean isLocalExcessTrafficNull()
    {
        return localExcessTrafficNull;
    }

    public void setLocalExcessTraffic(int localExcessTraffic)
    {
        this.localExcessTraffic = localExcessTraffic;
        localExcessTrafficNull = false;
    }

    public String getExcessSector()
    {
        return excessSector;
    }

    public void setExcessSector(String excessSector)
    {
        this.excessSector = excessSector;
    }

    public String getExcessTv()
    {
        return excessTv;
    }

    public void setExcessTv(String excessTv)
    {
        this.excessTv = excessTv;
    }

    public CostFunctionVariables getCostFunctionVariables()
    {
        return costFunctionVariables;
    }

    public void setCostFunctionVariables(CostFunctionVariables costFunctionVariables)
    {
        this.costFunctionVariables = costFunctionVariables;
    }

    public int getWorstCostInterval()
    {
        return worstCostInterval;
    }

    public boolean isWorstCostIntervalNull()
    {
        return worstCostIntervalNull;
    }

    public void setWorstCostInterval(int worstCostInterval)
    {
        this.worstCostInterval = worstCostInterval;
        worstCostIntervalNull = false;
    }

    public StatusYesNo getRespectMandatoryCriteria()
    {
        return respectMandatoryCriteria;
    }

    public void setRespectMandatoryCriteria(StatusYesNo respectMandatoryCriteria)
    {
        this.respectMandatoryCriteria = respectMandatoryCriteria;
    }
}
