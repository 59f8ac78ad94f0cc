/*
 * Reply value holding ten independent fields: the strings regulationId, aircraftId and adep, the
 * DateTime iobt, a ForceCtotEntryKind with an input DateTime, two StatusYesNo options, and the two
 * result DateTime fields resultCto and resultCtot. None has a default, so each reads null until
 * its setter runs. No setter checks or derives one field from another.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by DbrForceCtotMarshaller.
 */
public class DbrForceCtot extends Reply
{
    private String regulationId;
    private String aircraftId;
    private String adep;
    private DateTime iobt;
    private ForceCtotEntryKind forceCtotEntryKind;
    private DateTime inputForcedEntryTime;
    /**
     * These options are StatusYesNo references, so null, meaning never set, is possible besides
     * any set value.
     */
    private StatusYesNo createProposal;
    private StatusYesNo immediatelyUnforce;
    /**
     * resultCto and resultCtot are stored independently. This class does not compute either one
     * from inputForcedEntryTime or iobt, so each holds only what the caller sets.
     */
    private DateTime resultCto;
    private DateTime resultCtot;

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

    public DateTime getInputForcedEntryTime()
    {
        return inputForcedEntryTime;
    }

    public void setInputForcedEntryTime(DateTime inputForcedEntryTime)
    {
        this.inputForcedEntryTime = inputForcedEntryTime;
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

    public DateTime getResultCto()
    {
        return resultCto;
    }

    public void setResultCto(DateTime resultCto)
    {
        this.resultCto = resultCto;
    }

    public DateTime getResultCtot()
    {
        return resultCtot;
    }

    public void setResultCtot(DateTime resultCtot)
    {
        this.resultCtot = resultCtot;
    }
}
