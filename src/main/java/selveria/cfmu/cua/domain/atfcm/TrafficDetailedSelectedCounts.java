/*
 * Extends SelectedCounts with three TrafficTypeDetailed breakdowns: demand, regulated demand and
 * load.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by TrafficDetailedSelectedCountsMarshaller.
 */
public class TrafficDetailedSelectedCounts extends SelectedCounts
{
    /**
     * Each of the three rates is a TrafficTypeDetailed holding seven ShortFlightRate fields, where
     * the total variant uses one ShortFlightRate per rate.
     */
    private TrafficTypeDetailed trafficDemandRate;
    private TrafficTypeDetailed regulatedTrafficDemandRate;
    private TrafficTypeDetailed trafficLoadRate;

    public TrafficTypeDetailed getTrafficDemandRate()
    {
        return trafficDemandRate;
    }

    public void setTrafficDemandRate(TrafficTypeDetailed trafficDemandRate)
    {
        this.trafficDemandRate = trafficDemandRate;
    }

    /**
     * Set and read independently of the plain demand rate, so the two values may be present or
     * absent separately.
     */
    public TrafficTypeDetailed getRegulatedTrafficDemandRate()
    {
        return regulatedTrafficDemandRate;
    }

    public void setRegulatedTrafficDemandRate(TrafficTypeDetailed regulatedTrafficDemandRate)
    {
        this.regulatedTrafficDemandRate = regulatedTrafficDemandRate;
    }

    public TrafficTypeDetailed getTrafficLoadRate()
    {
        return trafficLoadRate;
    }

    public void setTrafficLoadRate(TrafficTypeDetailed trafficLoadRate)
    {
        this.trafficLoadRate = trafficLoadRate;
    }
}
