/*
 * Pairs a full RegulationForATFCMSitu (afterRegulation) with a before delay, a before
 * impacted-flight count and a yes/no significantChange value. Both before values use an int plus a
 * null flag that only the matching setter clears, so a missing value and 0 stay distinct.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by RegulationForDeltaAtfcmSituMarshaller.
 */
public class RegulationForDeltaAtfcmSitu
{
    /**
     * Holds the very object passed to the setter, so changes made through that object are seen
     * here too.
     */
    private RegulationForATFCMSitu afterRegulation;
    private int beforeRegulationDelay;
    /**
     * Starts true, so an absent before delay is distinguishable from a delay of 0.
     */
    private boolean beforeRegulationDelayNull = true;
    private int beforeNrImpactedFlights;
    private boolean beforeNrImpactedFlightsNull = true;
    private StatusYesNo significantChange;

    public RegulationForATFCMSitu getAfterRegulation()
    {
        return afterRegulation;
    }

    public void setAfterRegulation(RegulationForATFCMSitu afterRegulation)
    {
        this.afterRegulation = afterRegulation;
    }

    public int getBeforeRegulationDelay()
    {
        return beforeRegulationDelay;
    }

    public boolean isBeforeRegulationDelayNull()
    {
        return beforeRegulationDelayNull;
    }

    public void setBeforeRegulationDelay(int beforeRegulationDelay)
    {
        this.beforeRegulationDelay = beforeRegulationDelay;
        beforeRegulationDelayNull = false;
    }

    public int getBeforeNrImpactedFlights()
    {
        return beforeNrImpactedFlights;
    }

    public boolean isBeforeNrImpactedFlightsNull()
    {
        return beforeNrImpactedFlightsNull;
    }

    public void setBeforeNrImpactedFlights(int beforeNrImpactedFlights)
    {
        this.beforeNrImpactedFlights = beforeNrImpactedFlights;
        beforeNrImpactedFlightsNull = false;
    }

    public StatusYesNo getSignificantChange()
    {
        return significantChange;
    }

    public void setSignificantChange(StatusYesNo significantChange)
    {
        this.significantChange = significantChange;
    }
}
