/*
 * Extends CountDemand with three yes/no choices for traffic demand, regulated traffic demand and
 * traffic load, each held as a StatusYesNo reference.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by CountDemandSelectionMarshaller.
 */
public class CountDemandSelection extends CountDemand
{
    /**
     * The three fields are independent, and each stays null until set; null means not given, which
     * is distinct from either StatusYesNo value.
     */
    private StatusYesNo trafficDemand;
    private StatusYesNo regulatedTrafficDemand;
    private StatusYesNo trafficLoad;

    public StatusYesNo getTrafficDemand()
    {
        return trafficDemand;
    }

    public void setTrafficDemand(StatusYesNo trafficDemand)
    {
        this.trafficDemand = trafficDemand;
    }

    public StatusYesNo getRegulatedTrafficDemand()
    {
        return regulatedTrafficDemand;
    }

    public void setRegulatedTrafficDemand(StatusYesNo regulatedTrafficDemand)
    {
        this.regulatedTrafficDemand = regulatedTrafficDemand;
    }

    public StatusYesNo getTrafficLoad()
    {
        return trafficLoad;
    }

    public void setTrafficLoad(StatusYesNo trafficLoad)
    {
        this.trafficLoad = trafficLoad;
    }
}
