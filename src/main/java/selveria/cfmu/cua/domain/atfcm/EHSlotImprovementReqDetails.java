/*
 * Holds a ForceCtotEntryKind and a DateTime, each stored and returned as given. It is the type of
 * the slotImprovementDetails field of EHRequestSubTypeSpecificDetails, and neither field is
 * checked against the other or required.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by EHSlotImprovementReqDetailsMarshaller.
 */
public class EHSlotImprovementReqDetails
{
    private ForceCtotEntryKind earliestCtotEntryKind;
    private DateTime earliestEntryTime;

    public ForceCtotEntryKind getEarliestCtotEntryKind()
    {
        return earliestCtotEntryKind;
    }

    public void setEarliestCtotEntryKind(ForceCtotEntryKind earliestCtotEntryKind)
    {
        this.earliestCtotEntryKind = earliestCtotEntryKind;
    }

    public DateTime getEarliestEntryTime()
    {
        return earliestEntryTime;
    }

    public void setEarliestEntryTime(DateTime earliestEntryTime)
    {
        this.earliestEntryTime = earliestEntryTime;
    }
}
