/*
 * Holds the answer to a traffic counts query on top of the inherited Reply state. It has the same
 * settings fields as TrafficCountsQuery except the dataset, the category and the maxFl/minFl
 * bounds, plus a start time and arrays of detailed counts, counted regulations, Otmv entries,
 * three OtmvAlert lists and hotspots. Optional ints and the proposal boolean use a Null flag that
 * starts true and that only the matching setter clears. Arrays and other object fields default to
 * null, which is distinct from an empty array.
 */
package selveria.cfmu.traffic_counts.iem;

import selveria.cfmu.cua.domain.TimeHHMM;
import selveria.cfmu.cua.domain.atfcm.QueryPeriod;
import selveria.cfmu.cua.domain.atfcm.Reply;

/**
 * Domain value, written and read by TrafficCountsReplyMarshaller.
 */
public class TrafficCountsReply extends Reply
{
    private boolean proposal;
    private boolean proposalNull = true;
    private CountQueryType countQueryType;
    private String id;
    private QueryPeriod queryPeriod;
    private int step;
    private boolean stepNull = true;
    private int duration;
    private boolean durationNull = true;
    /**
     * Has no Null flag; an absent start time is a null reference.
     */
    private TimeHHMM startTime;
    private CountCalculationType countCalculationType;
    private CountDemand countDemand;
    /**
     * Array setters store the caller's array itself and getters hand it back, so changing elements
     * after a set or a get changes this reply as well.
     */
    private TrafficDetailedCounts[] trafficDetailedCounts;
    private CountedRegulation[] countedRegulations;
    private Otmv[] otmvs;
    /**
     * The three alert lists share the OtmvAlert type. Only the field an array is stored in tells
     * demand, regulated demand and load alerts apart, so mixing up the setters silently swaps
     * them.
     */
    private OtmvAlert[] otmvTrafficDemandAlerts;
    private OtmvAlert[] otmvRegulatedTrafficDemandAlerts;
    private OtmvAlert[] otmvTrafficLoadAlerts;
    private Hotspot[] hotspots;

    /**
     * Returns false while proposal is unset as well as when it was set to false; check
     * isProposalNull first.
     */
    public boolean getProposal()
    {
        return proposal;
    }

    public boolean isProposalNull()
    {
        return proposalNull;
    }

    public void setProposal(boolean proposal)
    {
        this.proposal = proposal;
        proposalNull = false;
    }

    public CountQueryType getCountQueryType()
    {
        return countQueryType;
    }

    public void setCountQueryType(CountQueryType countQueryType)
    {
        this.countQueryType = countQueryType;
    }

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public QueryPeriod getQueryPeriod()
    {
        return queryPeriod;
    }

    public void setQueryPeriod(QueryPeriod queryPeriod)
    {
        this.queryPeriod = queryPeriod;
    }

    public int getStep()
    {
        return step;
    }

    public boolean isStepNull()
    {
        return stepNull;
    }

    /**
     * Clears stepNull whatever the value, so a later setStep(0) still reads as a present step of
     * 0.
     */
    public void setStep(int step)
    {
        this.step = step;
        stepNull = false;
    }

    public int getDuration()
    {
        return duration;
    }

    public boolean isDurationNull()
    {
        return durationNull;
    }

    public void setDuration(int duration)
    {
        this.duration = duration;
        durationNull = false;
    }

    public TimeHHMM getStartTime()
    {
        return startTime;
    }

    public void setStartTime(TimeHHMM startTime)
    {
        this.startTime = startTime;
    }

    public CountCalculationType getCountCalculationType()
    {
        return countCalculationType;
    }

    public void setCountCalculationType(CountCalculationType countCalculationType)
    {
        this.countCalculationType = countCalculationType;
    }

    public CountDemand getCountDemand()
    {
        return countDemand;
    }

    public void setCountDemand(CountDemand countDemand)
    {
        this.countDemand = countDemand;
    }

    public TrafficDetailedCounts[] getTrafficDetailedCounts()
    {
        return trafficDetailedCounts;
    }

    public void setTrafficDetailedCounts(TrafficDetailedCounts[] trafficDetailedCounts)
    {
        this.trafficDetailedCounts = trafficDetailedCounts;
    }

    public CountedRegulation[] getCountedRegulations()
    {
        return countedRegulations;
    }

    public void setCountedRegulations(CountedRegulation[] countedRegulations)
    {
        this.countedRegulations = countedRegulations;
    }

    public Otmv[] getOtmvs()
    {
        return otmvs;
    }

    public void setOtmvs(Otmv[] otmvs)
    {
        this.otmvs = otmvs;
    }

    public OtmvAlert[] getOtmvTrafficDemandAlerts()
    {
        return otmvTrafficDemandAlerts;
    }

    public void setOtmvTrafficDemandAlerts(OtmvAlert[] otmvTrafficDemandAlerts)
    {
        this.otmvTrafficDemandAlerts = otmvTrafficDemandAlerts;
    }

    public OtmvAlert[] getOtmvRegulatedTrafficDemandAlerts()
    {
        return otmvRegulatedTrafficDemandAlerts;
    }

    public void setOtmvRegulatedTrafficDemandAlerts(OtmvAlert[] otmvRegulatedTrafficDemandAlerts)
    {
        this.otmvRegulatedTrafficDemandAlerts = otmvRegulatedTrafficDemandAlerts;
    }

    public OtmvAlert[] getOtmvTrafficLoadAlerts()
    {
        return otmvTrafficLoadAlerts;
    }

    public void setOtmvTrafficLoadAlerts(OtmvAlert[] otmvTrafficLoadAlerts)
    {
        this.otmvTrafficLoadAlerts = otmvTrafficLoadAlerts;
    }

    public Hotspot[] getHotspots()
    {
        return hotspots;
    }

    public void setHotspots(Hotspot[] hotspots)
    {
        this.hotspots = hotspots;
    }
}
