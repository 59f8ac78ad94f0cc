/*
 * Mutable holder for the details of one regulation, gathering its type and id, traffic volume
 * references, reason and remarks, flight level bounds, sub-period arrays, linked regulation ids,
 * reference and protected locations and DNP indicators. Enum, object and String fields use null
 * for absent, while the four int fields, windowWidth, minFL, maxFL and delayConfirmationThreshold,
 * each pair with a boolean presence flag. No setter checks any field against another.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by RegulationDetailsMarshaller.
 */
public class RegulationDetails
{
    private RegulationTypeAndId typeAndId;
    private String trafficVolumeId;
    private StatusYesNo autoLink;
    private int windowWidth;
    /**
     * Starts true and only setWindowWidth clears it; until then getWindowWidth returns the default
     * 0, which is not a set width.
     */
    private boolean windowWidthNull = true;
    private StatusYesNo proposalRegulation;
    private RegulationActivity regulationActivity;
    private String anmTrafficVolumeDescription;
    private RegulationReason regulationReason;
    private String tvSetIdDelayAssignedTo;
    /**
     * This field, subPeriods, supplementarySubPeriods and linkedRegulations are stored and
     * returned by reference, so edits to the caller's array after the set show through the getter.
     */
    private String[] tvIdBelongsTo;
    /**
     * Shares the ReferenceLocationIdentifier type with protectedLocation, but the two are separate
     * references; setting one leaves the other unchanged.
     */
    private ReferenceLocationIdentifier refLocationId;
    private String anmRemark;
    private StatusYesNo updateCapacityRequired;
    /**
     * The field and its accessors keep the underscored name updateTV_Act_Required, so any code
     * that maps properties by name must use it as written.
     */
    private StatusYesNo updateTV_Act_Required;
    /**
     * Each RegDataReplySubPeriod carries its own rate presence flags, separate from the flags kept
     * in this class.
     */
    private RegDataReplySubPeriod[] subPeriods;
    private RegDataReplySupplementarySubPeriod[] supplementarySubPeriods;
    private String[] linkedRegulations;
    private PublicationStatus publicationStatus;
    private int minFL;
    /**
     * minFL and maxFL have independent flags; nothing checks that minFL is at most maxFL, so
     * setMinFL(300) after setMaxFL(200) stores both as given and clears both flags.
     */
    private boolean minFLNull = true;
    private int maxFL;
    private boolean maxFLNull = true;
    private ReferenceLocationIdentifier protectedLocation;
    private int delayConfirmationThreshold;
    /**
     * Like the other flags here, only its own setter sets this to false, and no method sets it
     * back to true.
     */
    private boolean delayConfirmationThresholdNull = true;
    /**
     * A single shared reference; changing the object returned by getDnpIndicators changes this
     * regulation's indicators too.
     */
    private RegulationDNPIndicators dnpIndicators;

    public RegulationTypeAndId getTypeAndId()
    {
        return typeAndId;
    }

    public void setTypeAndId(RegulationTypeAndId typeAndId)
    {
        this.typeAndId = typeAndId;
    }

    public String getTrafficVolumeId()
    {
        return trafficVolumeId;
    }

    public void setTrafficVolumeId(String trafficVolumeId)
    {
        this.trafficVolumeId = trafficVolumeId;
    }

    public StatusYesNo getAutoLink()
    {
        return autoLink;
    }

    public void setAutoLink(StatusYesNo autoLink)
    {
        this.autoLink = autoLink;
    }

    public int getWindowWidth()
    {
        return windowWidth;
    }

    public boolean isWindowWidthNull()
    {
        return windowWidthNull;
    }

    public void setWindowWidth(int windowWidth)
    {
        this.windowWidth = windowWidth;
        windowWidthNull = false;
    }

    public StatusYesNo getProposalRegulation()
    {
        return proposalRegulation;
    }

    public void setProposalRegulation(StatusYesNo proposalRegulation)
    {
        this.proposalRegulation = proposalRegulation;
    }

    public RegulationActivity getRegulationActivity()
    {
        return regulationActivity;
    }

    public void setRegulationActivity(RegulationActivity regulationActivity)
    {
        this.regulationActivity = regulationActivity;
    }

    public String getAnmTrafficVolumeDescription()
    {
        return anmTrafficVolumeDescription;
    }

    public void setAnmTrafficVolumeDescription(String anmTrafficVolumeDescription)
    {
        this.anmTrafficVolumeDescription = anmTrafficVolumeDescription;
    }

    public RegulationReason getRegulationReason()
    {
        return regulationReason;
    }

    public void setRegulationReason(RegulationReason regulationReason)
    {
        this.regulationReason = regulationReason;
    }

    public String getTvSetIdDelayAssignedTo()
    {
        return tvSetIdDelayAssignedTo;
    }

    public void setTvSetIdDelayAssignedTo(String tvSetIdDelayAssignedTo)
    {
        this.tvSetIdDelayAssignedTo = tvSetIdDelayAssignedTo;
    }

    /**
     * Returns the stored array itself, not a copy, and null when the setter was never called.
     */
    public String[] getTvIdBelongsTo()
    {
        return tvIdBelongsTo;
    }

    public void setTvIdBelongsTo(String[] tvIdBelongsTo)
    {
        this.tvIdBelongsTo = tvIdBelongsTo;
    }

    public ReferenceLocationIdentifier getRefLocationId()
    {
        return refLocationId;
    }

    public void setRefLocationId(ReferenceLocationIdentifier refLocationId)
    {
        this.refLocationId = refLocationId;
    }

    public String getAnmRemark()
    {
        return anmRemark;
    }

    public void setAnmRemark(String anmRemark)
    {
        this.anmRemark = anmRemark;
    }

    public StatusYesNo getUpdateCapacityRequired()
    {
        return updateCapacityRequired;
    }

    public void setUpdateCapacityRequired(StatusYesNo updateCapacityRequired)
    {
        this.updateCapacityRequired = updateCapacityRequired;
    }

    public StatusYesNo getUpdateTV_Act_Required()
    {
        return updateTV_Act_Required;
    }

    public void setUpdateTV_Act_Required(StatusYesNo updateTV_Act_Required)
    {
        this.updateTV_Act_Required = updateTV_Act_Required;
    }

    public RegDataReplySubPeriod[] getSubPeriods()
    {
        return subPeriods;
    }

    /**
     * No ordering or overlap check is made on the periods inside the array.
     */
    public void setSubPeriods(RegDataReplySubPeriod[] subPeriods)
    {
        this.subPeriods = subPeriods;
    }

    public RegDataReplySupplementarySubPeriod[] getSupplementarySubPeriods()
    {
        return supplementarySubPeriods;
    }

    public void setSupplementarySubPeriods(RegDataReplySupplementarySubPeriod[] supplementarySubPeriods)
    {
        this.supplementarySubPeriods = supplementarySubPeriods;
    }

    public String[] getLinkedRegulations()
    {
        return linkedRegulations;
    }

    public void setLinkedRegulations(String[] linkedRegulations)
    {
        this.linkedRegulations = linkedRegulations;
    }

    public PublicationStatus getPublicationStatus()
    {
        return publicationStatus;
    }

    public void setPublicationStatus(PublicationStatus publicationStatus)
    {
        this.publicationStatus = publicationStatus;
    }

    public int getMinFL()
    {
        return minFL;
    }

    public boolean isMinFLNull()
    {
        return minFLNull;
    }

    /**
     * Any int is accepted, including a negative one; the presence flag is cleared either way.
     */
    public void setMinFL(int minFL)
    {
        this.minFL = minFL;
        minFLNull = false;
    }

    public int getMaxFL()
    {
        return maxFL;
    }

    public boolean isMaxFLNull()
    {
        return maxFLNull;
    }

    public void setMaxFL(int maxFL)
    {
        this.maxFL = maxFL;
        maxFLNull = false;
    }

    public ReferenceLocationIdentifier getProtectedLocation()
    {
        return protectedLocation;
    }

    public void setProtectedLocation(ReferenceLocationIdentifier protectedLocation)
    {
        this.protectedLocation = protectedLocation;
    }

    public int getDelayConfirmationThreshold()
    {
        return delayConfirmationThreshold;
    }

    public boolean isDelayConfirmationThresholdNull()
    {
        return delayConfirmationThresholdNull;
    }

    /**
     * A later call overwrites the value; the flag, once false, stays false.
     */
    public void setDelayConfirmationThreshold(int delayConfirmationThreshold)
    {
        this.delayConfirmationThreshold = delayConfirmationThreshold;
        delayConfirmationThresholdNull = false;
    }

    public RegulationDNPIndicators getDnpIndicators()
    {
        return dnpIndicators;
    }

    /**
     * Stores the caller's object by reference rather than copying its five indicators.
     */
    public void setDnpIndicators(RegulationDNPIndicators dnpIndicators)
    {
        this.dnpIndicators = dnpIndicators;
    }
}
