/*
 * Carries the full description of a regulation: identifiers, a period, yes/no options, several
 * optional integer settings, a publication status, and arrays of sub-periods, time bands,
 * allowance and supplementary sub-periods and linked regulation ids. Each optional int is stored
 * with a boolean flag that starts true and is cleared by its own setter, because a primitive
 * cannot hold null. Getters return 0 for an unset int, so callers must call the matching isXNull
 * method before using the value. Object and array fields are null until set.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.Period;

/**
 * Domain value, written and read by AmeRegulationInfoMarshaller.
 */
public class AmeRegulationInfo
{
    /**
     * Plain string id with no format check. Together with trafficVolumeId it is the main
     * identifying data in this object.
     */
    private String regulationId;
    private String trafficVolumeId;
    private DateTime processStartTime;
    /**
     * Period for the regulation as a whole. Nothing in this class checks that the sub-period
     * arrays fall inside it.
     */
    private Period regulationPeriod;
    private FlightConfirmationFlag flightConfirmationFlag;
    /**
     * Each StatusYesNo field holds either an enum value or null when its setter was never called,
     * so readers must handle all three cases.
     */
    private StatusYesNo exemptionFromOthers;
    private StatusYesNo autoLink;
    private int windowWidth;
    /**
     * Starts true, and only setWindowWidth clears it. An explicit setWindowWidth(0) reads as
     * present, while an untouched field also returns 0 from its getter but reports null.
     */
    private boolean windowWidthNull = true;
    private int sliceWidth;
    /**
     * Same pattern as windowWidthNull and independent of it: setting sliceWidth to 10 leaves
     * windowWidth still reported as unset.
     */
    private boolean sliceWidthNull = true;
    private RegulationCategory regulationCategory;
    private String regulationDescription;
    private DateTime freeSlotModification;
    private RegulationReason regulationReason;
    private String trafficVolumeDescription;
    private String trafficVolumeSetId;
    private int minFlightLevel;
    /**
     * Because minFlightLevel and maxFlightLevel are flagged separately, one bound may be present
     * without the other. No check here keeps the minimum at or below the maximum.
     */
    private boolean minFlightLevelNull = true;
    private int maxFlightLevel;
    private boolean maxFlightLevelNull = true;
    private String anmDescription;
    private int flightDelay;
    /**
     * The flag for flightDelay. Like the other count-style ints from here down, each value has its
     * own flag and each flag starts true.
     */
    private boolean flightDelayNull = true;
    private int numberOfPeriodEndSlots;
    private boolean numberOfPeriodEndSlotsNull = true;
    private int sliceOverload;
    private boolean sliceOverloadNull = true;
    private int segmentDelay;
    private boolean segmentDelayNull = true;
    private int unusedSegmentSlot;
    private boolean unusedSegmentSlotNull = true;
    private int overloadSegmentSlot;
    private boolean overloadSegmentSlotNull = true;
    private int timeBandEquity;
    private boolean timeBandEquityNull = true;
    /**
     * Object-typed, so an absent status is plain null and needs no flag.
     */
    private PublicationStatus publicationStatus;
    /**
     * Array fields from here down carry no flags: a missing list is null, and an empty array is
     * kept as empty.
     */
    private AmeSubPeriod[] subPeriods;
    /**
     * Raw int array with no per-element flag. The class does not check its length, order or sign.
     */
    private int[] timeBands;
    private AmeAllowanceSubPeriod[] allowanceSubPeriods;
    private AmeSupplSubPeriod[] supplSubPeriods;
    /**
     * Ids of other regulations stored as strings. They are stored as passed, so duplicates are
     * kept and no id is checked against regulationId.
     */
    private String[] linkedRegulations;

    public String getRegulationId()
    {
        return regulationId;
    }

    public void setRegulationId(String regulationId)
    {
        this.regulationId = regulationId;
    }

    public String getTrafficVolumeId()
    {
        return trafficVolumeId;
    }

    public void setTrafficVolumeId(String trafficVolumeId)
    {
        this.trafficVolumeId = trafficVolumeId;
    }

    public DateTime getProcessStartTime()
    {
        return processStartTime;
    }

    public void setProcessStartTime(DateTime processStartTime)
    {
        this.processStartTime = processStartTime;
    }

    public Period getRegulationPeriod()
    {
        return regulationPeriod;
    }

    public void setRegulationPeriod(Period regulationPeriod)
    {
        this.regulationPeriod = regulationPeriod;
    }

    public FlightConfirmationFlag getFlightConfirmationFlag()
    {
        return flightConfirmationFlag;
    }

    public void setFlightConfirmationFlag(FlightConfirmationFlag flightConfirmationFlag)
    {
        this.flightConfirmationFlag = flightConfirmationFlag;
    }

    public StatusYesNo getExemptionFromOthers()
    {
        return exemptionFromOthers;
    }

    public void setExemptionFromOthers(StatusYesNo exemptionFromOthers)
    {
        this.exemptionFromOthers = exemptionFromOthers;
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
        // No method sets the flag back to true, so once a width is given there is no way through
        // this class to mark it absent again.
        windowWidthNull = false;
    }

    public int getSliceWidth()
    {
        return sliceWidth;
    }

    public boolean isSliceWidthNull()
    {
        return sliceWidthNull;
    }

    public void setSliceWidth(int sliceWidth)
    {
        this.sliceWidth = sliceWidth;
        sliceWidthNull = false;
    }

    public RegulationCategory getRegulationCategory()
    {
        return regulationCategory;
    }

    public void setRegulationCategory(RegulationCategory regulationCategory)
    {
        this.regulationCategory = regulationCategory;
    }

    public String getRegulationDescription()
    {
        return regulationDescription;
    }

    public void setRegulationDescription(String regulationDescription)
    {
        this.regulationDescription = regulationDescription;
    }

    public DateTime getFreeSlotModification()
    {
        return freeSlotModification;
    }

    public void setFreeSlotModification(DateTime freeSlotModification)
    {
        this.freeSlotModification = freeSlotModification;
    }

    public RegulationReason getRegulationReason()
    {
        return regulationReason;
    }

    public void setRegulationReason(RegulationReason regulationReason)
    {
        this.regulationReason = regulationReason;
    }

    public String getTrafficVolumeDescription()
    {
        return trafficVolumeDescription;
    }

    public void setTrafficVolumeDescription(String trafficVolumeDescription)
    {
        this.trafficVolumeDescription = trafficVolumeDescription;
    }

    public String getTrafficVolumeSetId()
    {
        return trafficVolumeSetId;
    }

    public void setTrafficVolumeSetId(String trafficVolumeSetId)
    {
        this.trafficVolumeSetId = trafficVolumeSetId;
    }

    public int getMinFlightLevel()
    {
        return minFlightLevel;
    }

    public boolean isMinFlightLevelNull()
    {
        return minFlightLevelNull;
    }

    public void setMinFlightLevel(int minFlightLevel)
    {
        this.minFlightLevel = minFlightLevel;
        minFlightLevelNull = false;
    }

    public int getMaxFlightLevel()
    {
        return maxFlightLevel;
    }

    public boolean isMaxFlightLevelNull()
    {
        return maxFlightLevelNull;
    }

    public void setMaxFlightLevel(int maxFlightLevel)
    {
        this.maxFlightLevel = maxFlightLevel;
        maxFlightLevelNull = false;
    }

    public String getAnmDescription()
    {
        return anmDescription;
    }

    public void setAnmDescription(String anmDescription)
    {
        this.anmDescription = anmDescription;
    }

    /**
     * Returns 0 both when no delay was set and after setFlightDelay(0); only isFlightDelayNull
     * tells the two cases apart.
     */
    public int getFlightDelay()
    {
        return flightDelay;
    }

    public boolean isFlightDelayNull()
    {
        return flightDelayNull;
    }

    public void setFlightDelay(int flightDelay)
    {
        this.flightDelay = flightDelay;
        flightDelayNull = false;
    }

    public int getNumberOfPeriodEndSlots()
    {
        return numberOfPeriodEndSlots;
    }

    public boolean isNumberOfPeriodEndSlotsNull()
    {
        return numberOfPeriodEndSlotsNull;
    }

    public void setNumberOfPeriodEndSlots(int numberOfPeriodEndSlots)
    {
        this.numberOfPeriodEndSlots = numberOfPeriodEndSlots;
        // Clearing the flag here is the only way it becomes false. The count itself can be any
        // int, including negative values.
        numberOfPeriodEndSlotsNull = false;
    }

    public int getSliceOverload()
    {
        return sliceOverload;
    }

    public boolean isSliceOverloadNull()
    {
        return sliceOverloadNull;
    }

    public void setSliceOverload(int sliceOverload)
    {
        this.sliceOverload = sliceOverload;
        sliceOverloadNull = false;
    }

    public int getSegmentDelay()
    {
        return segmentDelay;
    }

    public boolean isSegmentDelayNull()
    {
        return segmentDelayNull;
    }

    public void setSegmentDelay(int segmentDelay)
    {
        this.segmentDelay = segmentDelay;
        segmentDelayNull = false;
    }

    public int getUnusedSegmentSlot()
    {
        return unusedSegmentSlot;
    }

    public boolean isUnusedSegmentSlotNull()
    {
        return unusedSegmentSlotNull;
    }

    public void setUnusedSegmentSlot(int unusedSegmentSlot)
    {
        this.unusedSegmentSlot = unusedSegmentSlot;
        unusedSegmentSlotNull = false;
    }

    public int getOverloadSegmentSlot()
    {
        return overloadSegmentSlot;
    }

    public boolean isOverloadSegmentSlotNull()
    {
        return overloadSegmentSlotNull;
    }

    public void setOverloadSegmentSlot(int overloadSegmentSlot)
    {
        this.overloadSegmentSlot = overloadSegmentSlot;
        overloadSegmentSlotNull = false;
    }

    public int getTimeBandEquity()
    {
        return timeBandEquity;
    }

    public boolean isTimeBandEquityNull()
    {
        return timeBandEquityNull;
    }

    public void setTimeBandEquity(int timeBandEquity)
    {
        this.timeBandEquity = timeBandEquity;
        // Same one-way flag update as the other optional ints: the value is stored first, then
        // marked present.
        timeBandEquityNull = false;
    }

    public PublicationStatus getPublicationStatus()
    {
        return publicationStatus;
    }

    public void setPublicationStatus(PublicationStatus publicationStatus)
    {
        this.publicationStatus = publicationStatus;
    }

    public AmeSubPeriod[] getSubPeriods()
    {
        return subPeriods;
    }

    public void setSubPeriods(AmeSubPeriod[] subPeriods)
    {
        this.subPeriods = subPeriods;
    }

    public int[] getTimeBands()
    {
        return timeBands;
    }

    /**
     * Stores the caller's array without copying, so later edits the caller makes to it change what
     * getTimeBands returns.
     */
    public void setTimeBands(int[] timeBands)
    {
        this.timeBands = timeBands;
    }

    public AmeAllowanceSubPeriod[] getAllowanceSubPeriods()
    {
        return allowanceSubPeriods;
    }

    public void setAllowanceSubPeriods(AmeAllowanceSubPeriod[] allowanceSubPeriods)
    {
        this.allowanceSubPeriods = allowanceSubPeriods;
    }

    public AmeSupplSubPeriod[] getSupplSubPeriods()
    {
        return supplSubPeriods;
    }

    public void setSupplSubPeriods(AmeSupplSubPeriod[] supplSubPeriods)
    {
        // Stores the array as given, and a null argument makes the field null again.
        this.supplSubPeriods = supplSubPeriods;
    }

    public String[] getLinkedRegulations()
    {
        return linkedRegulations;
    }

    public void setLinkedRegulations(String[] linkedRegulations)
    {
        // Stores the array as given, and a null argument makes the field null again.
        this.linkedRegulations = linkedRegulations;
    }
}
