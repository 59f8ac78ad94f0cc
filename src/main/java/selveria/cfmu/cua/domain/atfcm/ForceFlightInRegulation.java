/*
 * Bundles a FlightId, a regulationId string, a ForceCtotEntryKind, a forcedEntryTime, two
 * StatusYesNo options and a ForceFlightResult. Every field is a plain stored reference with no
 * validation or cross-check. For example, forcedEntryTime may be set or null whatever
 * forceCtotEntryKind holds.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by ForceFlightInRegulationMarshaller.
 */
public class ForceFlightInRegulation
{
    private FlightId flight;
    private String regulationId;
    private ForceCtotEntryKind forceCtotEntryKind;
    private DateTime forcedEntryTime;
    /**
     * These are two separate StatusYesNo values, each null until its own setter runs.
     */
    private StatusYesNo createProposal;
    private StatusYesNo immediatelyUnforce;
    /**
     * The result lives in the same object as the request fields, so one instance can carry both.
     * It stays null until setForceResult is called.
     */
    private ForceFlightResult forceResult;

    public FlightId getFlight()
    {
        return flight;
    }

    public void setFlight(FlightId flight)
    {
        this.flight = flight;
    }

    public String getRegulationId()
    {
        return regulationId;
    }

    public void setRegulationId(String regulationId)
    {
        this.regulationId = regulationId;
    }

    public ForceCtotEntryKind getForceCtotEntryKind()
    {
        return forceCtotEntryKind;
    }

    public void setForceCtotEntryKind(ForceCtotEntryKind forceCtotEntryKind)
    {
        this.forceCtotEntryKind = forceCtotEntryKind;
    }

    public DateTime getForcedEntryTime()
    {
        return forcedEntryTime;
    }

    public void setForcedEntryTime(DateTime forcedEntryTime)
    {
        this.forcedEntryTime = forcedEntryTime;
    }

    public StatusYesNo getCreateProposal()
    {
        return createProposal;
    }

    public void setCreateProposal(StatusYesNo createProposal)
    {
        this.createProposal = createProposal;
    }

    public StatusYesNo getImmediatelyUnforce()
    {
        return immediatelyUnforce;
    }

    public void setImmediatelyUnforce(StatusYesNo immediatelyUnforce)
    {
        this.immediatelyUnforce = immediatelyUnforce;
    }

    public ForceFlightResult getForceResult()
    {
        return forceResult;
    }

    public void setForceResult(ForceFlightResult forceResult)
    {
        this.forceResult = forceResult;
    }
}
