/*
 * Mutable holder for one sub-period: a Period, three int rates and an int runway visual range,
 * each tracked by its own presence flag, plus an AircraftEquipment and two StatusYesNo values.
 * Flags and values live in separate fields, so a reader must check the matching isXxxNull method
 * before trusting an int.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Period;

/**
 * Domain value, written and read by RegDataReplySubPeriodMarshaller.
 */
public class RegDataReplySubPeriod
{
    private Period period;
    private int normalRate;
    /**
     * Every Null flag in this class starts true and only the matching setter clears it; no method
     * clears a value or restores a flag, so marking a rate absent again needs a new object.
     */
    private boolean normalRateNull = true;
    private int pendingRate;
    private boolean pendingRateNull = true;
    private int equipmentRate;
    /**
     * equipmentRate and aircraftEquipment are stored separately; nothing checks that one is set
     * when the other is.
     */
    private boolean equipmentRateNull = true;
    private AircraftEquipment aircraftEquipment;
    private int runwayVisualRange;
    /**
     * After setRunwayVisualRange(550), getRunwayVisualRange returns 550 and
     * isRunwayVisualRangeNull returns false, while the three rate flags stay true.
     */
    private boolean runwayVisualRangeNull = true;
    /**
     * The two StatusYesNo fields are plain references, so null here means unset, unlike the int
     * fields, which rely on flags.
     */
    private StatusYesNo fcmMandatory;
    private StatusYesNo shift;

    public Period getPeriod()
    {
        return period;
    }

    public void setPeriod(Period period)
    {
        this.period = period;
    }

    public int getNormalRate()
    {
        return normalRate;
    }

    public boolean isNormalRateNull()
    {
        return normalRateNull;
    }

    public void setNormalRate(int normalRate)
    {
        this.normalRate = normalRate;
        normalRateNull = false;
    }

    public int getPendingRate()
    {
        return pendingRate;
    }

    public boolean isPendingRateNull()
    {
        return pendingRateNull;
    }

    public void setPendingRate(int pendingRate)
    {
        this.pendingRate = pendingRate;
        pendingRateNull = false;
    }

    public int getEquipmentRate()
    {
        return equipmentRate;
    }

    public boolean isEquipmentRateNull()
    {
        return equipmentRateNull;
    }

    public void setEquipmentRate(int equipmentRate)
    {
        this.equipmentRate = equipmentRate;
        equipmentRateNull = false;
    }

    public AircraftEquipment getAircraftEquipment()
    {
        return aircraftEquipment;
    }

    public void setAircraftEquipment(AircraftEquipment aircraftEquipment)
    {
        this.aircraftEquipment = aircraftEquipment;
    }

    public int getRunwayVisualRange()
    {
        return runwayVisualRange;
    }

    public boolean isRunwayVisualRangeNull()
    {
        return runwayVisualRangeNull;
    }

    public void setRunwayVisualRange(int runwayVisualRange)
    {
        this.runwayVisualRange = runwayVisualRange;
        runwayVisualRangeNull = false;
    }

    public StatusYesNo getFcmMandatory()
    {
        return fcmMandatory;
    }

    public void setFcmMandatory(StatusYesNo fcmMandatory)
    {
        this.fcmMandatory = fcmMandatory;
    }

    public StatusYesNo getShift()
    {
        return shift;
    }

    public void setShift(StatusYesNo shift)
    {
        this.shift = shift;
    }
}
