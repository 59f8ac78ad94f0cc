/*
 * Records post-operations figures for one regulation: identifiers, the regulation reason, start,
 * end and cancel times, flight counts, total delay and NM remarks. Each int field has a companion
 * boolean that starts true and is cleared only by that field's setter. Readers should check
 * isXxxNull before trusting a getter, because an unset field still returns 0.
 */
package selveria.cfmu.nop.iem.event;

import selveria.cfmu.flight.iem.RegulationReason;
import selveria.cfmu.portal.iem.StyledText;

/**
 * Domain value, written and read by CapacityImpactPostOpsInformationItemMarshaller.
 */
public final class CapacityImpactPostOpsInformationItem
{
    private String id;
    private String fmp;
    private String referenceLocationId;
    private String regulationId;
    private RegulationReason regulationReason;
    /**
     * The three times are ints stored exactly as passed; this class neither converts them nor
     * checks their unit or range.
     */
    private int regulationStartTime;
    /**
     * True means no start time was given. The getter then returns 0, the int default, which would
     * otherwise look the same as a real 0.
     */
    private boolean regulationStartTimeNull = true;
    private int regulationEndTime;
    private boolean regulationEndTimeNull = true;
    /**
     * Start, end and cancel times are independent. Nothing checks that end follows start or that a
     * cancel time lies between them, and any one may stay unset while the others are set.
     */
    private int regulationCancelTime;
    private boolean regulationCancelTimeNull = true;
    /**
     * Counts are not checked against each other. For example, delayedFlightCount 12 with
     * regulatedFlightCount 10 is accepted, and negative values are stored too.
     */
    private int regulatedFlightCount;
    private boolean regulatedFlightCountNull = true;
    private int delayedFlightCount;
    private boolean delayedFlightCountNull = true;
    /**
     * No relation to the counts is enforced; totalDelay is not computed from delayedFlightCount or
     * any other field.
     */
    private int totalDelay;
    private boolean totalDelayNull = true;
    private StyledText nmRemarks;
    private StyledText nmComments;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getFmp()
    {
        return fmp;
    }

    public void setFmp(String fmp)
    {
        this.fmp = fmp;
    }

    public String getReferenceLocationId()
    {
        return referenceLocationId;
    }

    public void setReferenceLocationId(String referenceLocationId)
    {
        this.referenceLocationId = referenceLocationId;
    }

    public String getRegulationId()
    {
        return regulationId;
    }

    public void setRegulationId(String regulationId)
    {
        this.regulationId = regulationId;
    }

    public RegulationReason getRegulationReason()
    {
        return regulationReason;
    }

    public void setRegulationReason(RegulationReason regulationReason)
    {
        this.regulationReason = regulationReason;
    }

    public int getRegulationStartTime()
    {
        return regulationStartTime;
    }

    public boolean isRegulationStartTimeNull()
    {
        return regulationStartTimeNull;
    }

    public void setRegulationStartTime(int regulationStartTime)
    {
        this.regulationStartTime = regulationStartTime;
        // This is the only place the flag becomes false, so setRegulationStartTime(0) marks the
        // field as set with value 0, and it cannot be unset afterwards.
        regulationStartTimeNull = false;
    }

    public int getRegulationEndTime()
    {
        return regulationEndTime;
    }

    public boolean isRegulationEndTimeNull()
    {
        return regulationEndTimeNull;
    }

    public void setRegulationEndTime(int regulationEndTime)
    {
        this.regulationEndTime = regulationEndTime;
        regulationEndTimeNull = false;
    }

    public int getRegulationCancelTime()
    {
        return regulationCancelTime;
    }

    public boolean isRegulationCancelTimeNull()
    {
        return regulationCancelTimeNull;
    }

    public void setRegulationCancelTime(int regulationCancelTime)
    {
        this.regulationCancelTime = regulationCancelTime;
        regulationCancelTimeNull = false;
    }

    public int getRegulatedFlightCount()
    {
        return regulatedFlightCount;
    }

    public boolean isRegulatedFlightCountNull()
    {
        return regulatedFlightCountNull;
    }

    public void setRegulatedFlightCount(int regulatedFlightCount)
    {
        this.regulatedFlightCount = regulatedFlightCount;
        regulatedFlightCountNull = false;
    }

    public int getDelayedFlightCount()
    {
        return delayedFlightCount;
    }

    public boolean isDelayedFlightCountNull()
    {
        return delayedFlightCountNull;
    }

    public void setDelayedFlightCount(int delayedFlightCount)
    {
        this.delayedFlightCount = delayedFlightCount;
        delayedFlightCountNull = false;
    }

    public int getTotalDelay()
    {
        return totalDelay;
    }

    public boolean isTotalDelayNull()
    {
        return totalDelayNull;
    }

    public void setTotalDelay(int totalDelay)
    {
        this.totalDelay = totalDelay;
        totalDelayNull = false;
    }

    public StyledText getNmRemarks()
    {
        return nmRemarks;
    }

    public void setNmRemarks(StyledText nmRemarks)
    {
        this.nmRemarks = nmRemarks;
    }

    public StyledText getNmComments()
    {
        return nmComments;
    }

    public void setNmComments(StyledText nmComments)
    {
        this.nmComments = nmComments;
    }
}
