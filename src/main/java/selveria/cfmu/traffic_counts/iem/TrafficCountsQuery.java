/*
 * Carries the settings of a traffic counts query on top of the inherited Query state: a dataset, a
 * query type, an id, a period, and several optional numbers and a proposal flag. Each optional int
 * or boolean sits beside a Null flag that starts true; its setter clears that flag and nothing
 * resets it. Callers therefore test isXNull before trusting getX, which otherwise returns 0 or
 * false. Object-valued fields such as the dataset, period and category mark absence with a plain
 * null reference instead.
 */
package selveria.cfmu.traffic_counts.iem;

import selveria.cfmu.common.iem.DatasetIdentification;
import selveria.cfmu.cua.domain.atfcm.Query;
import selveria.cfmu.cua.domain.atfcm.QueryPeriod;

/**
 * Domain value, written and read by TrafficCountsQueryMarshaller.
 */
public class TrafficCountsQuery extends Query
{
    private DatasetIdentification dataset;
    private CountQueryType countQueryType;
    private String id;
    private QueryPeriod queryPeriod;
    private int step;
    /**
     * Starts true so an unset step is reported as absent rather than as a step of 0.
     */
    private boolean stepNull = true;
    private int duration;
    private boolean durationNull = true;
    private CountCalculationType countCalculationType;
    private CountDemand countDemand;
    private CapacityCategory category;
    private int maxFl;
    /**
     * maxFl and minFl each carry their own flag, so either one can be present without the other.
     * This class does not relate the two values to each other.
     */
    private boolean maxFlNull = true;
    private int minFl;
    private boolean minFlNull = true;
    private boolean proposal;
    private boolean proposalNull = true;

    public DatasetIdentification getDataset()
    {
        return dataset;
    }

    public void setDataset(DatasetIdentification dataset)
    {
        this.dataset = dataset;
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
     * Any int, including 0 or a negative number, marks step as present; there is no range check.
     * For example, setStep(0) gives getStep() == 0 and isStepNull() == false.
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

    public CapacityCategory getCategory()
    {
        return category;
    }

    public void setCategory(CapacityCategory category)
    {
        this.category = category;
    }

    public int getMaxFl()
    {
        return maxFl;
    }

    public boolean isMaxFlNull()
    {
        return maxFlNull;
    }

    public void setMaxFl(int maxFl)
    {
        this.maxFl = maxFl;
        maxFlNull = false;
    }

    public int getMinFl()
    {
        return minFl;
    }

    public boolean isMinFlNull()
    {
        return minFlNull;
    }

    public void setMinFl(int minFl)
    {
        this.minFl = minFl;
        minFlNull = false;
    }

    /**
     * Returns false both when proposal was set to false and when it was never set; isProposalNull
     * tells the two cases apart.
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
}
