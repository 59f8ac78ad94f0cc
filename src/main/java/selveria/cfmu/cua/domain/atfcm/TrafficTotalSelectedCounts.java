/*
 * Extends SelectedCounts with the same demand, regulated demand and load rates as the detailed
 * variant, each as a single ShortFlightRate.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by TrafficTotalSelectedCountsMarshaller.
 */
public class TrafficTotalSelectedCounts extends SelectedCounts
{
    /**
     * All three fields start null and are set separately. Nothing computes one rate from another.
     */
    private ShortFlightRate trafficDemandRate;
    private ShortFlightRate regulatedTrafficDemandRate;
    private ShortFlightRate trafficLoadRate;

    public ShortFlightRate getTrafficDemandRate()
    {
        return trafficDemandRate;
    }

    public void setTrafficDemandRate(ShortFlightRate trafficDemandRate)
    {
        this.trafficDemandRate = trafficDemandRate;
    }

    public ShortFlightRate getRegulatedTrafficDemandRate()
    {
        return regulatedTrafficDemandRate;
    }

    public void setRegulatedTrafficDemandRate(ShortFlightRate regulatedTrafficDemandRate)
    {
        this.regulatedTrafficDemandRate = regulatedTrafficDemandRate;
    }

    public ShortFlightRate getTrafficLoadRate()
    {
        return trafficLoadRate;
    }

    public void setTrafficLoadRate(ShortFlightRate trafficLoadRate)
    {
        this.trafficLoadRate = trafficLoadRate;
    }
}
