/*
 * Collects the fields of one selected regulation: ids, a ReferenceLocationIdentifier, a Period, a
 * reason, several StatusYesNo switches, a description and four ints. Reference fields signal
 * absence with null. Each int instead has a companion flag that starts true and becomes false for
 * good once its setter runs. Setters accept any value without checks, and getters return stored
 * references as they are.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Period;

/**
 * Domain value, written and read by SelectedRegulationMarshaller.
 */
public class SelectedRegulation
{
    private String regulationId;
    private RegulationActivity regulationActivity;
    /**
     * trafficVolumeId and tvSetId are separate fields. Nothing here requires one, both or neither
     * of them to be set.
     */
    private String trafficVolumeId;
    private String tvSetId;
    private ReferenceLocationIdentifier refLocationId;
    private Period period;
    private RegulationReason regulationReason;
    /**
     * This StatusYesNo field and those below are null until set, so callers must handle null as
     * well as a stored status.
     */
    private StatusYesNo confirmationRequired;
    private StatusYesNo exemptingFromOthers;
    private String regulationDescription;
    private StatusYesNo autoLink;
    private int linkedRegulations;
    /**
     * Starts true. setLinkedRegulations sets it to false, and no method sets it back.
     */
    private boolean linkedRegulationsNull = true;
    /**
     * The three sub-period ints all follow the same pattern: the getter returns 0 while unset, and
     * only the matching isXxxNull method distinguishes that from a stored 0.
     */
    private int subPeriodFcm;
    private boolean subPeriodFcmNull = true;
    private int subPeriodRvr;
    private boolean subPeriodRvrNull = true;
    private int subPeriodShift;
    private boolean subPeriodShiftNull = true;

    /**
     * Null until setRegulationId runs; no format check is applied.
     */
    public String getRegulationId()
    {
        return regulationId;
    }

    public void setRegulationId(String regulationId)
    {
        this.regulationId = regulationId;
    }

    public RegulationActivity getRegulationActivity()
    {
        return regulationActivity;
    }

    public void setRegulationActivity(RegulationActivity regulationActivity)
    {
        this.regulationActivity = regulationActivity;
    }

    public String getTrafficVolumeId()
    {
        return trafficVolumeId;
    }

    public void setTrafficVolumeId(String trafficVolumeId)
    {
        this.trafficVolumeId = trafficVolumeId;
    }

    public String getTvSetId()
    {
        return tvSetId;
    }

    public void setTvSetId(String tvSetId)
    {
        this.tvSetId = tvSetId;
    }

    public ReferenceLocationIdentifier getRefLocationId()
    {
        return refLocationId;
    }

    public void setRefLocationId(ReferenceLocationIdentifier refLocationId)
    {
        this.refLocationId = refLocationId;
    }

    public Period getPeriod()
    {
        return period;
    }

    public void setPeriod(Period period)
    {
        this.period = period;
    }

    public RegulationReason getRegulationReason()
    {
        return regulationReason;
    }

    public void setRegulationReason(RegulationReason regulationReason)
    {
        this.regulationReason = regulationReason;
    }

    public StatusYesNo getConfirmationRequired()
    {
        return confirmationRequired;
    }

    public void setConfirmationRequired(StatusYesNo confirmationRequired)
    {
        this.confirmationRequired = confirmationRequired;
    }

    public StatusYesNo getExemptingFromOthers()
    {
        return exemptingFromOthers;
    }

    public void setExemptingFromOthers(StatusYesNo exemptingFromOthers)
    {
        this.exemptingFromOthers = exemptingFromOthers;
    }

    public String getRegulationDescription()
    {
        return regulationDescription;
    }

    public void setRegulationDescription(String regulationDescription)
    {
        this.regulationDescription = regulationDescription;
    }

    public StatusYesNo getAutoLink()
    {
        return autoLink;
    }

    public void setAutoLink(StatusYesNo autoLink)
    {
        this.autoLink = autoLink;
    }

    /**
     * Returns the raw field. When isLinkedRegulationsNull() is true, this is the default 0, not a
     * set value.
     */
    public int getLinkedRegulations()
    {
        return linkedRegulations;
    }

    public boolean isLinkedRegulationsNull()
    {
        return linkedRegulationsNull;
    }

    public void setLinkedRegulations(int linkedRegulations)
    {
        this.linkedRegulations = linkedRegulations;
        linkedRegulationsNull = false;
    }

    public int getSubPeriodFcm()
    {
        return subPeriodFcm;
    }

    public boolean isSubPeriodFcmNull()
    {
        return subPeriodFcmNull;
    }

    public void setSubPeriodFcm(int subPeriodFcm)
    {
        // For example, setSubPeriodFcm(15) makes getSubPeriodFcm() return 15 and
        // isSubPeriodFcmNull() return false. Calling it again with 0 keeps the flag false, so 0
        // then reads as a real value.
        this.subPeriodFcm = subPeriodFcm;
        subPeriodFcmNull = false;
    }

    public int getSubPeriodRvr()
    {
        return subPeriodRvr;
    }

    public boolean isSubPeriodRvrNull()
    {
        return subPeriodRvrNull;
    }

    public void setSubPeriodRvr(int subPeriodRvr)
    {
        this.subPeriodRvr = subPeriodRvr;
        subPeriodRvrNull = false;
    }

    public int getSubPeriodShift()
    {
        return subPeriodShift;
    }

    public boolean isSubPeriodShiftNull()
    {
        return subPeriodShiftNull;
    }

    /**
     * Negative values are stored as given; nothing restricts the range.
     */
    public void setSubPeriodShift(int subPeriodShift)
    {
        this.subPeriodShift = subPeriodShift;
        subPeriodShiftNull = false;
    }
}
