/*
 * Mutable bean that gathers one measure's type, start and end dates, edit flag, flight selection
 * kind, subtype, hotspot, coordination settings, scenario link, baseline, type-specific details
 * and last-update history. Every field starts null. Each setter stores the given reference as is,
 * so this class checks neither that startDate precedes endDate nor that the details branch agrees
 * with type.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by MeasureMarshaller.
 */
public class Measure
{
    /**
     * Kept apart from details.getDiscriminant(). Setting one leaves the other as it was, so code
     * that needs them to match must set both.
     */
    private MeasureType type;
    /**
     * DateTime references are stored as given, and no ordering rule links this field to endDate.
     */
    private DateTime startDate;
    private DateTime endDate;
    /**
     * A StatusYesNo enum object rather than a boolean, so besides the enum's values it can also be
     * null when never set.
     */
    private StatusYesNo externallyEditable;
    private FlightSelectionKind flightSelectionKind;
    private MeasureSubType subType;
    private HotspotId hotspot;
    private MCDMKind measureCDMRequired;
    /**
     * Refers to a measure inside a scenario, and carries its own MeasureTypeAndId union that is
     * independent of this measure's type field.
     */
    private MeasureInScenarioRepositoryRef measureFromScenarioRepository;
    private BaselineId baselineId;
    /**
     * Union object whose branch is chosen by the last setter called on it, not by this measure's
     * type field.
     */
    private MeasureKindSpecificMeasureDetails details;
    /**
     * Coordination-level info held as its own object and replaced as a whole by
     * setMcdmMeasureInfo.
     */
    private MCDMMeasureCoordinationLevelInfo mcdmMeasureInfo;
    /**
     * MeasureHistoryEvent for the last update; null until setLastUpdated is called.
     */
    private MeasureHistoryEvent lastUpdated;

    public MeasureType getType()
    {
        return type;
    }

    public void setType(MeasureType type)
    {
        this.type = type;
    }

    public DateTime getStartDate()
    {
        return startDate;
    }

    public void setStartDate(DateTime startDate)
    {
        this.startDate = startDate;
    }

    public DateTime getEndDate()
    {
        return endDate;
    }

    public void setEndDate(DateTime endDate)
    {
        this.endDate = endDate;
    }

    public StatusYesNo getExternallyEditable()
    {
        return externallyEditable;
    }

    public void setExternallyEditable(StatusYesNo externallyEditable)
    {
        this.externallyEditable = externallyEditable;
    }

    public FlightSelectionKind getFlightSelectionKind()
    {
        return flightSelectionKind;
    }

    public void setFlightSelectionKind(FlightSelectionKind flightSelectionKind)
    {
        this.flightSelectionKind = flightSelectionKind;
    }

    public MeasureSubType getSubType()
    {
        return subType;
    }

    public void setSubType(MeasureSubType subType)
    {
        this.subType = subType;
    }

    public HotspotId getHotspot()
    {
        return hotspot;
    }

    public void setHotspot(HotspotId hotspot)
    {
        this.hotspot = hotspot;
    }

    public MCDMKind getMeasureCDMRequired()
    {
        return measureCDMRequired;
    }

    public void setMeasureCDMRequired(MCDMKind measureCDMRequired)
    {
        this.measureCDMRequired = measureCDMRequired;
    }

    public MeasureInScenarioRepositoryRef getMeasureFromScenarioRepository()
    {
        return measureFromScenarioRepository;
    }

    public void setMeasureFromScenarioRepository(MeasureInScenarioRepositoryRef measureFromScenarioRepository)
    {
        this.measureFromScenarioRepository = measureFromScenarioRepository;
    }

    public BaselineId getBaselineId()
    {
        return baselineId;
    }

    public void setBaselineId(BaselineId baselineId)
    {
        this.baselineId = baselineId;
    }

    public MeasureKindSpecificMeasureDetails getDetails()
    {
        return details;
    }

    public void setDetails(MeasureKindSpecificMeasureDetails details)
    {
        this.details = details;
    }

    public MCDMMeasureCoordinationLevelInfo getMcdmMeasureInfo()
    {
        return mcdmMeasureInfo;
    }

    public void setMcdmMeasureInfo(MCDMMeasureCoordinationLevelInfo mcdmMeasureInfo)
    {
        this.mcdmMeasureInfo = mcdmMeasureInfo;
    }

    public MeasureHistoryEvent getLastUpdated()
    {
        return lastUpdated;
    }

    public void setLastUpdated(MeasureHistoryEvent lastUpdated)
    {
        this.lastUpdated = lastUpdated;
    }
}
