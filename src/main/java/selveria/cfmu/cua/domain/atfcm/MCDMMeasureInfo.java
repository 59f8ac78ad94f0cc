/*
 * Ties a measure's ExtendedMeasureTypeAndId to its MCDMMeasureCoordinationLevelInfo, an
 * applicability Period and an array of MCDMFlightInfo entries. Each MCDMFlightInfo carries its own
 * applicability Period too, and nothing here checks how those relate to this one.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Period;

/**
 * Domain value, written and read by MCDMMeasureInfoMarshaller.
 */
public class MCDMMeasureInfo
{
    private ExtendedMeasureTypeAndId measureTypeAndId;
    private MCDMMeasureCoordinationLevelInfo measureCoordinateLevelInfo;
    private Period applicabilityPeriod;
    /**
     * Array kept by reference and null until set; an empty array and null are both possible and
     * distinct.
     */
    private MCDMFlightInfo[] mcdmFlights;

    public ExtendedMeasureTypeAndId getMeasureTypeAndId()
    {
        return measureTypeAndId;
    }

    public void setMeasureTypeAndId(ExtendedMeasureTypeAndId measureTypeAndId)
    {
        this.measureTypeAndId = measureTypeAndId;
    }

    public MCDMMeasureCoordinationLevelInfo getMeasureCoordinateLevelInfo()
    {
        return measureCoordinateLevelInfo;
    }

    public void setMeasureCoordinateLevelInfo(MCDMMeasureCoordinationLevelInfo measureCoordinateLevelInfo)
    {
        this.measureCoordinateLevelInfo = measureCoordinateLevelInfo;
    }

    public Period getApplicabilityPeriod()
    {
        return applicabilityPeriod;
    }

    public void setApplicabilityPeriod(Period applicabilityPeriod)
    {
        this.applicabilityPeriod = applicabilityPeriod;
    }

    public MCDMFlightInfo[] getMcdmFlights()
    {
        return mcdmFlights;
    }

    public void setMcdmFlights(MCDMFlightInfo[] mcdmFlights)
    {
        this.mcdmFlights = mcdmFlights;
    }
}
