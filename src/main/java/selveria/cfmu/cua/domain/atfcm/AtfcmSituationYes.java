/*
 * Situation variant that holds the full set of traffic, slot-compliance, suspension and delay
 * figures, along with the data timestamp, a regulations array and the time of the next data. Each
 * int figure has a boolean companion that starts true to mean absent. Each setter stores the value
 * and sets its companion to false, and no method sets a companion back to true. Callers must read
 * the is...Null method before the int getter, since an absent figure and a real zero both read as
 * 0. Reference fields use null for absence and are stored as given.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by AtfcmSituationYesMarshaller.
 */
public class AtfcmSituationYes extends AtfcmSituationAbstract
{
    /**
     * Timestamp of the data the figures describe. It is null until setTimeStampOfData is called,
     * and no other field is checked against it.
     */
    private DateTime timeStampOfData;
    /**
     * Traffic counts for landed, airborne and expected flights. They are stored independently and
     * no code relates them, so any total must be built by the caller from whichever of the three
     * are present.
     */
    private int nrLandedTraffic;
    /**
     * True until setNrLandedTraffic runs. The same starts-true rule holds for every ...Null flag
     * below, so none of them needs setting at construction.
     */
    private boolean nrLandedTrafficNull = true;
    private int nrAirborneTraffic;
    private boolean nrAirborneTrafficNull = true;
    private int nrExpectedTraffic;
    private boolean nrExpectedTrafficNull = true;
    /**
     * Slot-compliance breakdown: undefined, departed before the slot, complied with the slot, and
     * departed after it. Each is set on its own, so one being present says nothing about the
     * others, and nothing checks that they sum to the traffic counts.
     */
    private int nrFlightsUndefinedSlotCompliance;
    private boolean nrFlightsUndefinedSlotComplianceNull = true;
    private int nrFlightsDepBeforeSlot;
    private boolean nrFlightsDepBeforeSlotNull = true;
    private int nrFlightsCompliedWithSlot;
    private boolean nrFlightsCompliedWithSlotNull = true;
    private int nrFlightsDepAfterSlot;
    private boolean nrFlightsDepAfterSlotNull = true;
    /**
     * Suspension counts split by cause, an ATFM measure or FAM. Each keeps its own null flag, so
     * one may be present while the other is absent.
     */
    private int suspendedFlightsDueToATFMMeasure;
    private boolean suspendedFlightsDueToATFMMeasureNull = true;
    private int suspendedFlightsDueToFAM;
    private boolean suspendedFlightsDueToFAMNull = true;
    /**
     * Aggregate delay figures, en-route and airport, each with its own null flag. They are
     * separate from the per-cause delays further down, and nothing here keeps the two groups
     * consistent.
     */
    private int enRouteDelay;
    private boolean enRouteDelayNull = true;
    private int airportDelay;
    private boolean airportDelayNull = true;
    /**
     * Defaults to 0 with its flag true, like every int figure here;
     * setFlightsDelayedByMoreThan30Min is the only way to mark it present.
     */
    private int flightsDelayedByMoreThan30Min;
    private boolean flightsDelayedByMoreThan30MinNull = true;
    /**
     * Regulations array with no null flag: null means never set, while an empty array means set
     * with no entries.
     */
    private RegulationForATFCMSitu[] regulations;
    /**
     * Per-cause delay figures, fifteen in all, from accident or incident through weather, each
     * paired with its own null flag. A caller summing them should skip every cause whose flag is
     * still true.
     */
    private int delayByAccidentIncident;
    private boolean delayByAccidentIncidentNull = true;
    private int delayByATCCapacity;
    private boolean delayByATCCapacityNull = true;
    private int delayByDeIcing;
    private boolean delayByDeIcingNull = true;
    private int delayByAerodromeServices;
    private boolean delayByAerodromeServicesNull = true;
    private int delayByAerodromeCapacity;
    private boolean delayByAerodromeCapacityNull = true;
    private int delayByATCIndAction;
    private boolean delayByATCIndActionNull = true;
    private int delayByMilitaryActivity;
    private boolean delayByMilitaryActivityNull = true;
    private int delayByIndActionNonATC;
    private boolean delayByIndActionNonATCNull = true;
    private int delayByOther;
    private boolean delayByOtherNull = true;
    private int delayBySpecialEvent;
    private boolean delayBySpecialEventNull = true;
    private int delayByATCRouteings;
    private boolean delayByATCRouteingsNull = true;
    private int delayByATCStaffing;
    private boolean delayByATCStaffingNull = true;
    private int delayByATCEquipment;
    private boolean delayByATCEquipmentNull = true;
    private int delayByEnvironmentalIssues;
    private boolean delayByEnvironmentalIssuesNull = true;
    private int delayByWeather;
    private boolean delayByWeatherNull = true;
    /**
     * Time the next data set is expected. It is a plain reference with null for absence, and
     * setNextDataAvailable stores it without comparing it to timeStampOfData.
     */
    private DateTime nextDataAvailable;

    public DateTime getTimeStampOfData()
    {
        return timeStampOfData;
    }

    public void setTimeStampOfData(DateTime timeStampOfData)
    {
        this.timeStampOfData = timeStampOfData;
    }

    public int getNrLandedTraffic()
    {
        return nrLandedTraffic;
    }

    /**
     * Check this before getNrLandedTraffic: a new object returns true here and 0 from the getter.
     */
    public boolean isNrLandedTrafficNull()
    {
        return nrLandedTrafficNull;
    }

    /**
     * Stores the count and marks it present in one step. Calling it again overwrites the value
     * while the flag stays false, and negative values are accepted unchanged.
     */
    public void setNrLandedTraffic(int nrLandedTraffic)
    {
        this.nrLandedTraffic = nrLandedTraffic;
        nrLandedTrafficNull = false;
    }

    public int getNrAirborneTraffic()
    {
        return nrAirborneTraffic;
    }

    public boolean isNrAirborneTrafficNull()
    {
        return nrAirborneTrafficNull;
    }

    public void setNrAirborneTraffic(int nrAirborneTraffic)
    {
        this.nrAirborneTraffic = nrAirborneTraffic;
        nrAirborneTrafficNull = false;
    }

    public int getNrExpectedTraffic()
    {
        return nrExpectedTraffic;
    }

    public boolean isNrExpectedTrafficNull()
    {
        return nrExpectedTrafficNull;
    }

    /**
     * For example, setNrExpectedTraffic(0) on a new object leaves the field at 0 but flips
     * isNrExpectedTrafficNull() from true to false, which is the only change anyone can observe.
     */
    public void setNrExpectedTraffic(int nrExpectedTraffic)
    {
        this.nrExpectedTraffic = nrExpectedTraffic;
        nrExpectedTrafficNull = false;
    }

    public int getNrFlightsUndefinedSlotCompliance()
    {
        return nrFlightsUndefinedSlotCompliance;
    }

    public boolean isNrFlightsUndefinedSlotComplianceNull()
    {
        return nrFlightsUndefinedSlotComplianceNull;
    }

    public void setNrFlightsUndefinedSlotCompliance(int nrFlightsUndefinedSlotCompliance)
    {
        this.nrFlightsUndefinedSlotCompliance = nrFlightsUndefinedSlotCompliance;
        nrFlightsUndefinedSlotComplianceNull = false;
    }

    public int getNrFlightsDepBeforeSlot()
    {
        return nrFlightsDepBeforeSlot;
    }

    public boolean isNrFlightsDepBeforeSlotNull()
    {
        return nrFlightsDepBeforeSlotNull;
    }

    public void setNrFlightsDepBeforeSlot(int nrFlightsDepBeforeSlot)
    {
        this.nrFlightsDepBeforeSlot = nrFlightsDepBeforeSlot;
        nrFlightsDepBeforeSlotNull = false;
    }

    public int getNrFlightsCompliedWithSlot()
    {
        return nrFlightsCompliedWithSlot;
    }

    public boolean isNrFlightsCompliedWithSlotNull()
    {
        return nrFlightsCompliedWithSlotNull;
    }

    public void setNrFlightsCompliedWithSlot(int nrFlightsCompliedWithSlot)
    {
        this.nrFlightsCompliedWithSlot = nrFlightsCompliedWithSlot;
        nrFlightsCompliedWithSlotNull = false;
    }

    public int getNrFlightsDepAfterSlot()
    {
        return nrFlightsDepAfterSlot;
    }

    public boolean isNrFlightsDepAfterSlotNull()
    {
        return nrFlightsDepAfterSlotNull;
    }

    public void setNrFlightsDepAfterSlot(int nrFlightsDepAfterSlot)
    {
        this.nrFlightsDepAfterSlot = nrFlightsDepAfterSlot;
        nrFlightsDepAfterSlotNull = false;
    }

    public int getSuspendedFlightsDueToATFMMeasure()
    {
        return suspendedFlightsDueToATFMMeasure;
    }

    public boolean isSuspendedFlightsDueToATFMMeasureNull()
    {
        return suspendedFlightsDueToATFMMeasureNull;
    }

    /**
     * Same store-then-clear pattern as the other setters; nothing ties this count to the traffic
     * counts above.
     */
    public void setSuspendedFlightsDueToATFMMeasure(int suspendedFlightsDueToATFMMeasure)
    {
        this.suspendedFlightsDueToATFMMeasure = suspendedFlightsDueToATFMMeasure;
        suspendedFlightsDueToATFMMeasureNull = false;
    }

    public int getSuspendedFlightsDueToFAM()
    {
        return suspendedFlightsDueToFAM;
    }

    public boolean isSuspendedFlightsDueToFAMNull()
    {
        return suspendedFlightsDueToFAMNull;
    }

    public void setSuspendedFlightsDueToFAM(int suspendedFlightsDueToFAM)
    {
        this.suspendedFlightsDueToFAM = suspendedFlightsDueToFAM;
        suspendedFlightsDueToFAMNull = false;
    }

    public int getEnRouteDelay()
    {
        return enRouteDelay;
    }

    public boolean isEnRouteDelayNull()
    {
        return enRouteDelayNull;
    }

    /**
     * Stores the aggregate as given; it is neither derived from nor checked against the per-cause
     * delay fields.
     */
    public void setEnRouteDelay(int enRouteDelay)
    {
        this.enRouteDelay = enRouteDelay;
        enRouteDelayNull = false;
    }

    public int getAirportDelay()
    {
        return airportDelay;
    }

    public boolean isAirportDelayNull()
    {
        return airportDelayNull;
    }

    public void setAirportDelay(int airportDelay)
    {
        this.airportDelay = airportDelay;
        airportDelayNull = false;
    }

    public int getFlightsDelayedByMoreThan30Min()
    {
        return flightsDelayedByMoreThan30Min;
    }

    public boolean isFlightsDelayedByMoreThan30MinNull()
    {
        return flightsDelayedByMoreThan30MinNull;
    }

    public void setFlightsDelayedByMoreThan30Min(int flightsDelayedByMoreThan30Min)
    {
        this.flightsDelayedByMoreThan30Min = flightsDelayedByMoreThan30Min;
        flightsDelayedByMoreThan30MinNull = false;
    }

    /**
     * Returns the stored array itself, or null if setRegulations was never called, so callers
     * should handle both null and zero length.
     */
    public RegulationForATFCMSitu[] getRegulations()
    {
        return regulations;
    }

    /**
     * Keeps the caller's array reference, so later writes to that array's elements are seen here;
     * passing null puts the field back in its unset state.
     */
    public void setRegulations(RegulationForATFCMSitu[] regulations)
    {
        this.regulations = regulations;
    }

    public int getDelayByAccidentIncident()
    {
        return delayByAccidentIncident;
    }

    public boolean isDelayByAccidentIncidentNull()
    {
        return delayByAccidentIncidentNull;
    }

    public void setDelayByAccidentIncident(int delayByAccidentIncident)
    {
        this.delayByAccidentIncident = delayByAccidentIncident;
        delayByAccidentIncidentNull = false;
    }

    public int getDelayByATCCapacity()
    {
        return delayByATCCapacity;
    }

    public boolean isDelayByATCCapacityNull()
    {
        return delayByATCCapacityNull;
    }

    /**
     * Like every per-cause setter, this accepts any int, negatives included, and clears only its
     * own flag, so the other causes stay absent.
     */
    public void setDelayByATCCapacity(int delayByATCCapacity)
    {
        this.delayByATCCapacity = delayByATCCapacity;
        delayByATCCapacityNull = false;
    }

    public int getDelayByDeIcing()
    {
        return delayByDeIcing;
    }

    public boolean isDelayByDeIcingNull()
    {
        return delayByDeIcingNull;
    }

    public void setDelayByDeIcing(int delayByDeIcing)
    {
        this.delayByDeIcing = delayByDeIcing;
        delayByDeIcingNull = false;
    }

    public int getDelayByAerodromeServices()
    {
        return delayByAerodromeServices;
    }

    public boolean isDelayByAerodromeServicesNull()
    {
        return delayByAerodromeServicesNull;
    }

    public void setDelayByAerodromeServices(int delayByAerodromeServices)
    {
        this.delayByAerodromeServices = delayByAerodromeServices;
        delayByAerodromeServicesNull = false;
    }

    public int getDelayByAerodromeCapacity()
    {
        return delayByAerodromeCapacity;
    }

    public boolean isDelayByAerodromeCapacityNull()
    {
        return delayByAerodromeCapacityNull;
    }

    public void setDelayByAerodromeCapacity(int delayByAerodromeCapacity)
    {
        this.delayByAerodromeCapacity = delayByAerodromeCapacity;
        delayByAerodromeCapacityNull = false;
    }

    public int getDelayByATCIndAction()
    {
        return delayByATCIndAction;
    }

    public boolean isDelayByATCIndActionNull()
    {
        return delayByATCIndActionNull;
    }

    public void setDelayByATCIndAction(int delayByATCIndAction)
    {
        this.delayByATCIndAction = delayByATCIndAction;
        delayByATCIndActionNull = false;
    }

    public int getDelayByMilitaryActivity()
    {
        return delayByMilitaryActivity;
    }

    public boolean isDelayByMilitaryActivityNull()
    {
        return delayByMilitaryActivityNull;
    }

    public void setDelayByMilitaryActivity(int delayByMilitaryActivity)
    {
        this.delayByMilitaryActivity = delayByMilitaryActivity;
        delayByMilitaryActivityNull = false;
    }

    public int getDelayByIndActionNonATC()
    {
        return delayByIndActionNonATC;
    }

    public boolean isDelayByIndActionNonATCNull()
    {
        return delayByIndActionNonATCNull;
    }

    public void setDelayByIndActionNonATC(int delayByIndActionNonATC)
    {
        this.delayByIndActionNonATC = delayByIndActionNonATC;
        delayByIndActionNonATCNull = false;
    }

    public int getDelayByOther()
    {
        return delayByOther;
    }

    public boolean isDelayByOtherNull()
    {
        return delayByOtherNull;
    }

    public void setDelayByOther(int delayByOther)
    {
        this.delayByOther = delayByOther;
        delayByOtherNull = false;
    }

    public int getDelayBySpecialEvent()
    {
        return delayBySpecialEvent;
    }

    public boolean isDelayBySpecialEventNull()
    {
        return delayBySpecialEventNull;
    }

    public void setDelayBySpecialEvent(int delayBySpecialEvent)
    {
        this.delayBySpecialEvent = delayBySpecialEvent;
        delayBySpecialEventNull = false;
    }

    public int getDelayByATCRouteings()
    {
        return delayByATCRouteings;
    }

    public boolean isDelayByATCRouteingsNull()
    {
        return delayByATCRouteingsNull;
    }

    public void setDelayByATCRouteings(int delayByATCRouteings)
    {
        this.delayByATCRouteings = delayByATCRouteings;
        delayByATCRouteingsNull = false;
    }

    public int getDelayByATCStaffing()
    {
        return delayByATCStaffing;
    }

    public boolean isDelayByATCStaffingNull()
    {
        return delayByATCStaffingNull;
    }

    public void setDelayByATCStaffing(int delayByATCStaffing)
    {
        this.delayByATCStaffing = delayByATCStaffing;
        delayByATCStaffingNull = false;
    }

    public int getDelayByATCEquipment()
    {
        return delayByATCEquipment;
    }

    public boolean isDelayByATCEquipmentNull()
    {
        return delayByATCEquipmentNull;
    }

    public void setDelayByATCEquipment(int delayByATCEquipment)
    {
        this.delayByATCEquipment = delayByATCEquipment;
        delayByATCEquipmentNull = false;
    }

    public int getDelayByEnvironmentalIssues()
    {
        return delayByEnvironmentalIssues;
    }

    public boolean isDelayByEnvironmentalIssuesNull()
    {
        return delayByEnvironmentalIssuesNull;
    }

    public void setDelayByEnvironmentalIssues(int delayByEnvironmentalIssues)
    {
        this.delayByEnvironmentalIssues = delayByEnvironmentalIssues;
        delayByEnvironmentalIssuesNull = false;
    }

    public int getDelayByWeather()
    {
        return delayByWeather;
    }

    public boolean isDelayByWeatherNull()
    {
        return delayByWeatherNull;
    }

    /**
     * Worked case: after setDelayByWeather(12) and setDelayByOther(3), only those two causes are
     * present and the remaining thirteen flags stay true, so a sum over the present causes gives
     * 15.
     */
    public void setDelayByWeather(int delayByWeather)
    {
        this.delayByWeather = delayByWeather;
        delayByWeatherNull = false;
    }

    public DateTime getNextDataAvailable()
    {
        return nextDataAvailable;
    }

    public void setNextDataAvailable(DateTime nextDataAvailable)
    {
        this.nextDataAvailable = nextDataAvailable;
    }
}
