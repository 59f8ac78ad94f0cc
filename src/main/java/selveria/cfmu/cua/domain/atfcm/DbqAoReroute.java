/*
 * Carries the inputs of a reroute query on top of Query as plain mutable state. These are the
 * reference flight, the operation, the filing rule, an address, a route id, and several yes/no and
 * constraint settings. Object fields start null and are stored as given, without checks. The one
 * primitive, maxDelay, is paired with a flag so a reader can tell an unset delay from a delay of
 * zero.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqAoRerouteMarshaller.
 */
public class DbqAoReroute extends Query
{
    private AoRerouteReferenceFlight forFlight;
    private WirOperation wirOperation;
    private FilingRule filingRule;
    private AirNavigationUnitNetworkAddress anuAddress;
    private StdRouteId stdRouteId;
    private int maxDelay;
    /**
     * Starts true and only setMaxDelay clears it. No member sets it back, so once a delay is given
     * it stays marked as present.
     */
    private boolean maxDelayNull = true;
    private IFPSCompliancyRequired ifpsCompliancyRequired;
    private StatusYesNo computeOverloadStatus;
    private StatusYesNo tryAlsoNoFreezeTP;
    private AOWIRSourceAndConstraints sourceAndConstraints;

    public AoRerouteReferenceFlight getForFlight()
    {
        return forFlight;
    }

    public void setForFlight(AoRerouteReferenceFlight forFlight)
    {
        this.forFlight = forFlight;
    }

    public WirOperation getWirOperation()
    {
        return wirOperation;
    }

    public void setWirOperation(WirOperation wirOperation)
    {
        this.wirOperation = wirOperation;
    }

    public FilingRule getFilingRule()
    {
        return filingRule;
    }

    public void setFilingRule(FilingRule filingRule)
    {
        this.filingRule = filingRule;
    }

    public AirNavigationUnitNetworkAddress getAnuAddress()
    {
        return anuAddress;
    }

    public void setAnuAddress(AirNavigationUnitNetworkAddress anuAddress)
    {
        this.anuAddress = anuAddress;
    }

    public StdRouteId getStdRouteId()
    {
        return stdRouteId;
    }

    public void setStdRouteId(StdRouteId stdRouteId)
    {
        this.stdRouteId = stdRouteId;
    }

    /**
     * Returns 0 when no delay was ever set, the same as an explicit 0; call isMaxDelayNull first
     * to tell the two apart.
     */
    public int getMaxDelay()
    {
        return maxDelay;
    }

    public boolean isMaxDelayNull()
    {
        return maxDelayNull;
    }

    /**
     * Any value, 0 included, marks the delay as present. For example, setMaxDelay(0) leaves
     * getMaxDelay() at 0 but makes isMaxDelayNull() false.
     */
    public void setMaxDelay(int maxDelay)
    {
        this.maxDelay = maxDelay;
        maxDelayNull = false;
    }

    public IFPSCompliancyRequired getIfpsCompliancyRequired()
    {
        return ifpsCompliancyRequired;
    }

    public void setIfpsCompliancyRequired(IFPSCompliancyRequired ifpsCompliancyRequired)
    {
        this.ifpsCompliancyRequired = ifpsCompliancyRequired;
    }

    public StatusYesNo getComputeOverloadStatus()
    {
        return computeOverloadStatus;
    }

    public void setComputeOverloadStatus(StatusYesNo computeOverloadStatus)
    {
        this.computeOverloadStatus = computeOverloadStatus;
    }

    public StatusYesNo getTryAlsoNoFreezeTP()
    {
        return tryAlsoNoFreezeTP;
    }

    public void setTryAlsoNoFreezeTP(StatusYesNo tryAlsoNoFreezeTP)
    {
        this.tryAlsoNoFreezeTP = tryAlsoNoFreezeTP;
    }

    public AOWIRSourceAndConstraints getSourceAndConstraints()
    {
        return sourceAndConstraints;
    }

    public void setSourceAndConstraints(AOWIRSourceAndConstraints sourceAndConstraints)
    {
        this.sourceAndConstraints = sourceAndConstraints;
    }
}
