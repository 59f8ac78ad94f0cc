/*
 * Reply subtype holding one regulation's data: identifiers, times, a period, StatusYesNo options,
 * several object fields, nine optional ints and several arrays. Each int is paired with a boolean
 * flag that starts true and is cleared only by that field's setter, which records absence without
 * boxing. Object and array fields start null and are stored by reference. Readers must check
 * isXNull before trusting getX, because an unset int and an explicit zero both read as 0.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.Period;

/**
 * Domain value, written and read by DbrRgDataMarshaller.
 */
public class DbrRgData extends Reply
{
    /**
     * Plain string identifier; no check on format or emptiness.
     */
    private String regulationId;
    private DateTime unused;
    private String trafficVolumeId;
    private DateTime processStartTime;
    private Period regulationPeriod;
    /**
     * StatusYesNo values, not booleans, so either option may also be null when never set.
     */
    private StatusYesNo exemptionFromOthers;
    private StatusYesNo autoLink;
    /**
     * windowWidth and windowWidthNull together form one optional value: the int alone cannot
     * signal absence, so the flag does.
     */
    private int windowWidth;
    /**
     * Starts true; setWindowWidth clears it and no method restores it.
     */
    private boolean windowWidthNull = true;
    private int sliceWidth;
    private boolean sliceWidthNull = true;
    /**
     * Category, activity and reason are independent object references, null until set.
     */
    private RegulationCategory regulationCategory;
    private RegulationActivity regulationActivity;
    private String trafficVolumeDescription;
    private RegulationReason regulationReason;
    private int flightDelay;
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
    private int timebandEquity;
    private boolean timebandEquityNull = true;
    /**
     * Array fields follow, each null until set. timeBands is a primitive int array, so its
     * elements have no null state, unlike the flagged scalar ints above.
     */
    private RegDataReplySubPeriod[] subPeriods;
    private int[] timeBands;
    private RegDataReplyAllowanceSubPeriod[] allowanceSubPeriods;
    private RegDataReplySupplementarySubPeriod[] supplementarySubPeriods;
    /**
     * Plain strings; nothing here checks them against regulationId or removes duplicates.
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

    public DateTime getUnused()
    {
        return unused;
    }

    public void setUnused(DateTime unused)
    {
        this.unused = unused;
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

    /**
     * Example: on a fresh object this returns 0 with isWindowWidthNull() true; after
     * setWindowWidth(0) it still returns 0 but the flag is false, meaning zero was supplied.
     */
    public int getWindowWidth()
    {
        return windowWidth;
    }

    public boolean isWindowWidthNull()
    {
        return windowWidthNull;
    }

    /**
     * The flag is cleared on every call, so even a 0 or a negative value marks the width present;
     * no range is checked.
     */
    public void setWindowWidth(int windowWidth)
    {
        this.windowWidth = windowWidth;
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

    public RegulationActivity getRegulationActivity()
    {
        return regulationActivity;
    }

    public void setRegulationActivity(RegulationActivity regulationActivity)
    {
        this.regulationActivity = regulationActivity;
    }

    public String getTrafficVolumeDescription()
    {
        return trafficVolumeDescription;
    }

    public void setTrafficVolumeDescription(String trafficVolumeDescription)
    {
        this.trafficVolumeDescription = trafficVolumeDescription;
    }

    public RegulationReason getRegulationReason()
    {
        return regulationReason;
    }

    public void setRegulationReason(RegulationReason regulationReason)
    {
        this.regulationReason = regulationReason;
    }

    /**
     * Returns 0 if setFlightDelay was never called; pair it with isFlightDelayNull to tell that
     * case from a real zero.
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

    /**
     * Like the other optional setters, it accepts any int, including negatives, and marks the
     * field present.
     */
    public void setNumberOfPeriodEndSlots(int numberOfPeriodEndSlots)
    {
        this.numberOfPeriodEndSlots = numberOfPeriodEndSlots;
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

    public int getTimebandEquity()
    {
        return timebandEquity;
    }

    public boolean isTimebandEquityNull()
    {
        return timebandEquityNull;
    }

    /**
     * Writes the value, then clears timebandEquityNull; calling it twice keeps the last value and
     * leaves the flag false.
     */
    public void setTimebandEquity(int timebandEquity)
    {
        this.timebandEquity = timebandEquity;
        timebandEquityNull = false;
    }

    /**
     * Sub-period arrays are stored as given; their periods are not checked here for ordering or
     * overlap.
     */
    public RegDataReplySubPeriod[] getSubPeriods()
    {
        return subPeriods;
    }

    public void setSubPeriods(RegDataReplySubPeriod[] subPeriods)
    {
        this.subPeriods = subPeriods;
    }

    /**
     * Returns the stored array itself; an element holding 0 cannot be told apart from one never
     * filled.
     */
    public int[] getTimeBands()
    {
        return timeBands;
    }

    /**
     * Keeps the caller's int array by reference, so later edits the caller makes to it appear
     * through getTimeBands.
     */
    public void setTimeBands(int[] timeBands)
    {
        this.timeBands = timeBands;
    }

    public RegDataReplyAllowanceSubPeriod[] getAllowanceSubPeriods()
    {
        return allowanceSubPeriods;
    }

    public void setAllowanceSubPeriods(RegDataReplyAllowanceSubPeriod[] allowanceSubPeriods)
    {
        this.allowanceSubPeriods = allowanceSubPeriods;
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
}
