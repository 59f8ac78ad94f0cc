/*
 * Holds the inputs of a force ctot request on top of Query. These are a regulation id, three
 * flight fields (aircraft id, adep and iobt), an entry kind with a forced entry time, and two
 * yes/no switches. Every field is a mutable reference, null until set and stored without checks.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by DbqForceCtotMarshaller.
 */
public class DbqForceCtot extends Query
{
    private String regulationId;
    private String aircraftId;
    private String adep;
    /**
     * Both iobt and forcedEntryTime are DateTime references. Nothing here orders them or checks
     * one against the other.
     */
    private DateTime iobt;
    private ForceCtotEntryKind forceCtotEntryKind;
    private DateTime forcedEntryTime;
    /**
     * The two StatusYesNo switches are independent: the class allows both to be set at once, and
     * either may stay null.
     */
    private StatusYesNo createProposal;
    private StatusYesNo immediatelyUnforce;

    public String getRegulationId()
    {
        return regulationId;
    }

    public void setRegulationId(String regulationId)
    {
        this.regulationId = regulationId;
    }

    public String getAircraftId()
    {
        return aircraftId;
    }

    public void setAircraftId(String aircraftId)
    {
        this.aircraftId = aircraftId;
    }

    public String getAdep()
    {
        return adep;
    }

    public void setAdep(String adep)
    {
        this.adep = adep;
    }

    public DateTime getIobt()
    {
        return iobt;
    }

    public void setIobt(DateTime iobt)
    {
        this.iobt = iobt;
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
}
