/*
 * Carries a regulationId String, a ForceCtotEntryKind and a forcedEntryTime as DateTime, each null
 * until set. Nothing here requires forcedEntryTime to be present for any given forceCtotEntryKind
 * or checks the regulationId.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by EHForceFlightInRegReqDetailsMarshaller.
 */
public class EHForceFlightInRegReqDetails
{
    private String regulationId;
    private ForceCtotEntryKind forceCtotEntryKind;
    private DateTime forcedEntryTime;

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
}
