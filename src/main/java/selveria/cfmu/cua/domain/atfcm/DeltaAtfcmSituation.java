/*
 * Snapshot of changes between two situations, built from SignificantDeltaNumeric fields for
 * counts, SignificantDeltaDuration fields for delays and one array of per-regulation entries.
 * Every field is an object reference that starts null, so "not given" is null rather than a
 * separate flag. Setters store what they receive without checks or copies, and no field is
 * computed from another: for example, enRouteDelay and airportDelay are not derived from the
 * delay-by-cause fields. A reader must handle any of the fields being null on its own.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DeltaAtfcmSituationMarshaller.
 */
public class DeltaAtfcmSituation
{
    /**
     * The traffic and flight-count fields down to suspendedFlightsDueToFAM all use
     * SignificantDeltaNumeric; swapping one to SignificantDeltaDuration changes its accessor
     * signatures too.
     */
    private SignificantDeltaNumeric landedTraffic;
    private SignificantDeltaNumeric airborneTraffic;
    private SignificantDeltaNumeric expectedTraffic;
    private SignificantDeltaNumeric flightsUndefinedSlotCompliance;
    private SignificantDeltaNumeric flightsDepBeforeSlot;
    private SignificantDeltaNumeric flightsCompliedWithSlot;
    private SignificantDeltaNumeric flightsDepAfterSlot;
    private SignificantDeltaNumeric suspendedFlightsDueToAtfcmMeasure;
    private SignificantDeltaNumeric suspendedFlightsDueToFAM;
    /**
     * Duration-typed like the delay-by-cause fields below, as opposed to the numeric count fields
     * above.
     */
    private SignificantDeltaDuration enRouteDelay;
    private SignificantDeltaDuration airportDelay;
    /**
     * Numeric like the other flight counts; nothing here checks it against the 30-minute figure
     * its name states or against the delay fields.
     */
    private SignificantDeltaNumeric flightsDelayedByMoreThan30Min;
    /**
     * The only array field; it is held by reference, so changing the caller's array after
     * setRegulationForAtfcmSitu changes this object.
     */
    private RegulationForDeltaAtfcmSitu[] regulationForAtfcmSitu;
    /**
     * The delayBy fields down to delayByWeather are all SignificantDeltaDuration and separate from
     * each other; none is checked for overlap with the others or summed into a total.
     */
    private SignificantDeltaDuration delayByAccidentIncident;
    private SignificantDeltaDuration delayByAtcCapacity;
    private SignificantDeltaDuration delayByDeIcing;
    private SignificantDeltaDuration delayByAerodromeServices;
    private SignificantDeltaDuration delayByAerodromeCapacity;
    private SignificantDeltaDuration delayByAtcIndAction;
    private SignificantDeltaDuration delayByMilitaryActivity;
    private SignificantDeltaDuration delayByIndActionNonAtc;
    private SignificantDeltaDuration delayByOther;
    private SignificantDeltaDuration delayBySpecialEvent;
    private SignificantDeltaDuration delayByAtcRouteings;
    private SignificantDeltaDuration delayByAtcStaffing;
    private SignificantDeltaDuration delayByAtcEquipment;
    private SignificantDeltaDuration delayByEnvironmentalIssues;
    private SignificantDeltaDuration delayByWeather;

    /**
     * Getters return the stored reference directly, so changes made through a returned object show
     * up in this snapshot.
     */
    public SignificantDeltaNumeric getLandedTraffic()
    {
        return landedTraffic;
    }

    /**
     * Accepts null, which puts the field back to its unset state; this differs from the int fields
     * in DelayData, whose absence cannot be restored.
     */
    public void setLandedTraffic(SignificantDeltaNumeric landedTraffic)
    {
        this.landedTraffic = landedTraffic;
    }

    public SignificantDeltaNumeric getAirborneTraffic()
    {
        return airborneTraffic;
    }

    public void setAirborneTraffic(SignificantDeltaNumeric airborneTraffic)
    {
        this.airborneTraffic = airborneTraffic;
    }

    public SignificantDeltaNumeric getExpectedTraffic()
    {
        return expectedTraffic;
    }

    public void setExpectedTraffic(SignificantDeltaNumeric expectedTraffic)
    {
        this.expectedTraffic = expectedTraffic;
    }

    /**
     * The slot-compliance counts from here to flightsDepAfterSlot are separate fields; nothing
     * requires them to add up to the traffic totals above.
     */
    public SignificantDeltaNumeric getFlightsUndefinedSlotCompliance()
    {
        return flightsUndefinedSlotCompliance;
    }

    public void setFlightsUndefinedSlotCompliance(SignificantDeltaNumeric flightsUndefinedSlotCompliance)
    {
        this.flightsUndefinedSlotCompliance = flightsUndefinedSlotCompliance;
    }

    public SignificantDeltaNumeric getFlightsDepBeforeSlot()
    {
        return flightsDepBeforeSlot;
    }

    public void setFlightsDepBeforeSlot(SignificantDeltaNumeric flightsDepBeforeSlot)
    {
        this.flightsDepBeforeSlot = flightsDepBeforeSlot;
    }

    public SignificantDeltaNumeric getFlightsCompliedWithSlot()
    {
        return flightsCompliedWithSlot;
    }

    public void setFlightsCompliedWithSlot(SignificantDeltaNumeric flightsCompliedWithSlot)
    {
        this.flightsCompliedWithSlot = flightsCompliedWithSlot;
    }

    public SignificantDeltaNumeric getFlightsDepAfterSlot()
    {
        return flightsDepAfterSlot;
    }

    public void setFlightsDepAfterSlot(SignificantDeltaNumeric flightsDepAfterSlot)
    {
        this.flightsDepAfterSlot = flightsDepAfterSlot;
    }

    public SignificantDeltaNumeric getSuspendedFlightsDueToAtfcmMeasure()
    {
        return suspendedFlightsDueToAtfcmMeasure;
    }

    public void setSuspendedFlightsDueToAtfcmMeasure(SignificantDeltaNumeric suspendedFlightsDueToAtfcmMeasure)
    {
        this.suspendedFlightsDueToAtfcmMeasure = suspendedFlightsDueToAtfcmMeasure;
    }

    public SignificantDeltaNumeric getSuspendedFlightsDueToFAM()
    {
        return suspendedFlightsDueToFAM;
    }

    public void setSuspendedFlightsDueToFAM(SignificantDeltaNumeric suspendedFlightsDueToFAM)
    {
        this.suspendedFlightsDueToFAM = suspendedFlightsDueToFAM;
    }

    /**
     * Not computed from the delay-by-cause fields; it holds whatever the caller set.
     */
    public SignificantDeltaDuration getEnRouteDelay()
    {
        return enRouteDelay;
    }

    public void setEnRouteDelay(SignificantDeltaDuration enRouteDelay)
    {
        this.enRouteDelay = enRouteDelay;
    }

    public SignificantDeltaDuration getAirportDelay()
    {
        return airportDelay;
    }

    public void setAirportDelay(SignificantDeltaDuration airportDelay)
    {
        this.airportDelay = airportDelay;
    }

    public SignificantDeltaNumeric getFlightsDelayedByMoreThan30Min()
    {
        return flightsDelayedByMoreThan30Min;
    }

    public void setFlightsDelayedByMoreThan30Min(SignificantDeltaNumeric flightsDelayedByMoreThan30Min)
    {
        this.flightsDelayedByMoreThan30Min = flightsDelayedByMoreThan30Min;
    }

    /**
     * Returns the array itself; null means never set, while an empty array was set but holds no
     * regulations.
     */
    public RegulationForDeltaAtfcmSitu[] getRegulationForAtfcmSitu()
    {
        return regulationForAtfcmSitu;
    }

    public void setRegulationForAtfcmSitu(RegulationForDeltaAtfcmSitu[] regulationForAtfcmSitu)
    {
        this.regulationForAtfcmSitu = regulationForAtfcmSitu;
    }

    public SignificantDeltaDuration getDelayByAccidentIncident()
    {
        return delayByAccidentIncident;
    }

    public void setDelayByAccidentIncident(SignificantDeltaDuration delayByAccidentIncident)
    {
        this.delayByAccidentIncident = delayByAccidentIncident;
    }

    public SignificantDeltaDuration getDelayByAtcCapacity()
    {
        return delayByAtcCapacity;
    }

    public void setDelayByAtcCapacity(SignificantDeltaDuration delayByAtcCapacity)
    {
        this.delayByAtcCapacity = delayByAtcCapacity;
    }

    public SignificantDeltaDuration getDelayByDeIcing()
    {
        return delayByDeIcing;
    }

    public void setDelayByDeIcing(SignificantDeltaDuration delayByDeIcing)
    {
        this.delayByDeIcing = delayByDeIcing;
    }

    public SignificantDeltaDuration getDelayByAerodromeServices()
    {
        return delayByAerodromeServices;
    }

    public void setDelayByAerodromeServices(SignificantDeltaDuration delayByAerodromeServices)
    {
        this.delayByAerodromeServices = delayByAerodromeServices;
    }

    public SignificantDeltaDuration getDelayByAerodromeCapacity()
    {
        return delayByAerodromeCapacity;
    }

    public void setDelayByAerodromeCapacity(SignificantDeltaDuration delayByAerodromeCapacity)
    {
        this.delayByAerodromeCapacity = delayByAerodromeCapacity;
    }

    public SignificantDeltaDuration getDelayByAtcIndAction()
    {
        return delayByAtcIndAction;
    }

    public void setDelayByAtcIndAction(SignificantDeltaDuration delayByAtcIndAction)
    {
        this.delayByAtcIndAction = delayByAtcIndAction;
    }

    public SignificantDeltaDuration getDelayByMilitaryActivity()
    {
        return delayByMilitaryActivity;
    }

    public void setDelayByMilitaryActivity(SignificantDeltaDuration delayByMilitaryActivity)
    {
        this.delayByMilitaryActivity = delayByMilitaryActivity;
    }

    public SignificantDeltaDuration getDelayByIndActionNonAtc()
    {
        return delayByIndActionNonAtc;
    }

    public void setDelayByIndActionNonAtc(SignificantDeltaDuration delayByIndActionNonAtc)
    {
        this.delayByIndActionNonAtc = delayByIndActionNonAtc;
    }

    /**
     * Separate field from the specific causes; nothing moves values into it when a cause is
     * missing.
     */
    public SignificantDeltaDuration getDelayByOther()
    {
        return delayByOther;
    }

    public void setDelayByOther(SignificantDeltaDuration delayByOther)
    {
        this.delayByOther = delayByOther;
    }

    public SignificantDeltaDuration getDelayBySpecialEvent()
    {
        return delayBySpecialEvent;
    }

    public void setDelayBySpecialEvent(SignificantDeltaDuration delayBySpecialEvent)
    {
        this.delayBySpecialEvent = delayBySpecialEvent;
    }

    public SignificantDeltaDuration getDelayByAtcRouteings()
    {
        return delayByAtcRouteings;
    }

    public void setDelayByAtcRouteings(SignificantDeltaDuration delayByAtcRouteings)
    {
        this.delayByAtcRouteings = delayByAtcRouteings;
    }

    public SignificantDeltaDuration getDelayByAtcStaffing()
    {
        return delayByAtcStaffing;
    }

    public void setDelayByAtcStaffing(SignificantDeltaDuration delayByAtcStaffing)
    {
        this.delayByAtcStaffing = delayByAtcStaffing;
    }

    public SignificantDeltaDuration getDelayByAtcEquipment()
    {
        return delayByAtcEquipment;
    }

    public void setDelayByAtcEquipment(SignificantDeltaDuration delayByAtcEquipment)
    {
        this.delayByAtcEquipment = delayByAtcEquipment;
    }

    public SignificantDeltaDuration getDelayByEnvironmentalIssues()
    {
        return delayByEnvironmentalIssues;
    }

    public void setDelayByEnvironmentalIssues(SignificantDeltaDuration delayByEnvironmentalIssues)
    {
        this.delayByEnvironmentalIssues = delayByEnvironmentalIssues;
    }

    public SignificantDeltaDuration getDelayByWeather()
    {
        return delayByWeather;
    }

    /**
     * Last of the delay-by-cause setters; like the others it stores the reference as given without
     * checks.
     */
    public void setDelayByWeather(SignificantDeltaDuration delayByWeather)
    {
        this.delayByWeather = delayByWeather;
    }
}
