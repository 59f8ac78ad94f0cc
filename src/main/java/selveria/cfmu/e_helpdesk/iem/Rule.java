/*
 * Rule definition: a RuleSummary, a description, the RequestTypeGroup it applies to, a
 * ResponseForCFMU, and three primitives (int delay, int localAverageDelayFactor and long
 * creationTime), each with a null flag set false by its setter. Both the summary and the group
 * carry type-selection data (RuleSummary has inclusive and requestTypeCount, RequestTypeGroup has
 * inclusive and requestTypes), and this class does not keep them in step.
 */
package selveria.cfmu.e_helpdesk.iem;

/**
 * Domain value, written and read by RuleMarshaller.
 */
public final class Rule
{
    private RuleSummary summary;
    private String description;
    private RequestTypeGroup requestTypes;
    private ResponseForCFMU response;
    private int delay;
    /**
     * Separate flag because a delay of 0 and an unset delay both read as 0 from getDelay.
     */
    private boolean delayNull = true;
    private int localAverageDelayFactor;
    /**
     * Same three-state scheme for the factor; any int, negatives included, is accepted by the
     * setter.
     */
    private boolean localAverageDelayFactorNull = true;
    private long creationTime;
    /**
     * creationTime is flagged the same way, so a rule with no creation time is distinct from one
     * created at 0.
     */
    private boolean creationTimeNull = true;

    public RuleSummary getSummary()
    {
        return summary;
    }

    public void setSummary(RuleSummary summary)
    {
        this.summary = summary;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public RequestTypeGroup getRequestTypes()
    {
        return requestTypes;
    }

    public void setRequestTypes(RequestTypeGroup requestTypes)
    {
        this.requestTypes = requestTypes;
    }

    public ResponseForCFMU getResponse()
    {
        return response;
    }

    public void setResponse(ResponseForCFMU response)
    {
        this.response = response;
    }

    public int getDelay()
    {
        return delay;
    }

    public boolean isDelayNull()
    {
        return delayNull;
    }

    public void setDelay(int delay)
    {
        this.delay = delay;
        // Nothing in the class resets delayNull to true once a delay has been set.
        delayNull = false;
    }

    public int getLocalAverageDelayFactor()
    {
        return localAverageDelayFactor;
    }

    public boolean isLocalAverageDelayFactorNull()
    {
        return localAverageDelayFactorNull;
    }

    public void setLocalAverageDelayFactor(int localAverageDelayFactor)
    {
        this.localAverageDelayFactor = localAverageDelayFactor;
        localAverageDelayFactorNull = false;
    }

    public long getCreationTime()
    {
        return creationTime;
    }

    public boolean isCreationTimeNull()
    {
        return creationTimeNull;
    }

    public void setCreationTime(long creationTime)
    {
        this.creationTime = creationTime;
        creationTimeNull = false;
    }
}
