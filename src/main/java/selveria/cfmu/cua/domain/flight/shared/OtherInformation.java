/*
 * Bundles many optional items describing one flight: text codes and equipment descriptions, a
 * SpecialHandlingIndicators value, an AircraftPerformanceDataKind, an array of
 * RnavRnpEquipmentKind, an int indicator with an unset flag, a DistanceM, a ReclearanceInFlight
 * and an array of remark strings. Every field is independent and starts unset: reference fields as
 * null, and the int through its flag. The setters store values without validation, and no method
 * checks one field against another.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by OtherInformationMarshaller.
 */
public class OtherInformation
{
    /**
     * These string fields hold free text, stored exactly as passed, with no length, character or
     * format check; null means not supplied.
     */
    private String selCalCode;
    private String nameOfOperator;
    /**
     * Held as a single SpecialHandlingIndicators object reference, not an array, and replaced
     * wholesale by its setter.
     */
    private SpecialHandlingIndicators reasonForSpecialHandling;
    private AircraftPerformanceDataKind aircraftPerformanceData;
    private String communicationEquipment;
    private String datalinkCapabilities;
    private String navigationEquipment;
    private String otherSurveillanceEqpt;
    /**
     * The array reference is kept as given, so a caller changing its elements after setRnavRnpEqpt
     * also changes what getRnavRnpEqpt returns. Null and empty arrays are both accepted.
     */
    private RnavRnpEquipmentKind[] rnavRnpEqpt;
    private int replacementFlightPlanIndicator;
    /**
     * Starts true because the int field cannot be null. Only setReplacementFlightPlanIndicator
     * clears it, and nothing sets it back.
     */
    private boolean replacementFlightPlanIndicatorNull = true;
    /**
     * A DistanceM object rather than a number, so null here means no value was given.
     */
    private DistanceM runwayVisualRange;
    private ReclearanceInFlight reclearanceInFlight;
    /**
     * Stored by reference like rnavRnpEqpt. An empty array and null are both accepted and are kept
     * apart, since neither is turned into the other.
     */
    private String[] otherRemarks;

    public String getSelCalCode()
    {
        return selCalCode;
    }

    public void setSelCalCode(String selCalCode)
    {
        this.selCalCode = selCalCode;
    }

    public String getNameOfOperator()
    {
        return nameOfOperator;
    }

    public void setNameOfOperator(String nameOfOperator)
    {
        this.nameOfOperator = nameOfOperator;
    }

    public SpecialHandlingIndicators getReasonForSpecialHandling()
    {
        return reasonForSpecialHandling;
    }

    public void setReasonForSpecialHandling(SpecialHandlingIndicators reasonForSpecialHandling)
    {
        this.reasonForSpecialHandling = reasonForSpecialHandling;
    }

    public AircraftPerformanceDataKind getAircraftPerformanceData()
    {
        return aircraftPerformanceData;
    }

    public void setAircraftPerformanceData(AircraftPerformanceDataKind aircraftPerformanceData)
    {
        this.aircraftPerformanceData = aircraftPerformanceData;
    }

    public String getCommunicationEquipment()
    {
        return communicationEquipment;
    }

    public void setCommunicationEquipment(String communicationEquipment)
    {
        this.communicationEquipment = communicationEquipment;
    }

    public String getDatalinkCapabilities()
    {
        return datalinkCapabilities;
    }

    public void setDatalinkCapabilities(String datalinkCapabilities)
    {
        this.datalinkCapabilities = datalinkCapabilities;
    }

    public String getNavigationEquipment()
    {
        return navigationEquipment;
    }

    public void setNavigationEquipment(String navigationEquipment)
    {
        this.navigationEquipment = navigationEquipment;
    }

    public String getOtherSurveillanceEqpt()
    {
        return otherSurveillanceEqpt;
    }

    public void setOtherSurveillanceEqpt(String otherSurveillanceEqpt)
    {
        this.otherSurveillanceEqpt = otherSurveillanceEqpt;
    }

    public RnavRnpEquipmentKind[] getRnavRnpEqpt()
    {
        return rnavRnpEqpt;
    }

    public void setRnavRnpEqpt(RnavRnpEquipmentKind[] rnavRnpEqpt)
    {
        this.rnavRnpEqpt = rnavRnpEqpt;
    }

    public int getReplacementFlightPlanIndicator()
    {
        // Returns 0 while the indicator is unset, so callers need
        // isReplacementFlightPlanIndicatorNull to tell an explicit 0 from no value.
        return replacementFlightPlanIndicator;
    }

    public boolean isReplacementFlightPlanIndicatorNull()
    {
        return replacementFlightPlanIndicatorNull;
    }

    /**
     * Any int is accepted, including negatives and 0, and the call always marks the indicator as
     * present.
     */
    public void setReplacementFlightPlanIndicator(int replacementFlightPlanIndicator)
    {
        this.replacementFlightPlanIndicator = replacementFlightPlanIndicator;
        replacementFlightPlanIndicatorNull = false;
    }

    public DistanceM getRunwayVisualRange()
    {
        return runwayVisualRange;
    }

    public void setRunwayVisualRange(DistanceM runwayVisualRange)
    {
        this.runwayVisualRange = runwayVisualRange;
    }

    public ReclearanceInFlight getReclearanceInFlight()
    {
        return reclearanceInFlight;
    }

    public void setReclearanceInFlight(ReclearanceInFlight reclearanceInFlight)
    {
        this.reclearanceInFlight = reclearanceInFlight;
    }

    public String[] getOtherRemarks()
    {
        return otherRemarks;
    }

    public void setOtherRemarks(String[] otherRemarks)
    {
        this.otherRemarks = otherRemarks;
    }
}
