/*
 * Carries the properties of a flight plan change using the same fields and accessor pattern as
 * FlightPlan, except that it has no ifplId, airFiledData or what-if reroute reference and its
 * aircraftId is an AircraftIdentificationUpdate. Each setter stores its argument unchanged with no
 * validation; object and array fields stay null until set. numberOfAircraft is the only primitive
 * property, and its companion flag records whether it was given, since an int cannot hold null.
 */
package selveria.cfmu.cua.domain.flight.shared;

import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.TimeHHMM;

/**
 * Domain value, written and read by FlightPlanUpdateMarshaller.
 */
public class FlightPlanUpdate
{
    private AerodromeId aerodromeOfDeparture;
    private AerodromesOfDestination aerodromesOfDestination;
    private String enrouteAlternateAerodromes;
    private String takeOffAlternateAerodromes;
    /**
     * Typed as AircraftIdentificationUpdate, unlike the AircraftIdentification field of
     * FlightPlan.
     */
    private AircraftIdentificationUpdate aircraftId;
    /**
     * Reads 0 until set; use isNumberOfAircraftNull to tell an omitted count from a count of 0.
     */
    private int numberOfAircraft;
    /**
     * Starts true and is only ever cleared, by setNumberOfAircraft; no method here restores it, so
     * an update can't drop the count once one was given.
     */
    private boolean numberOfAircraftNull = true;
    private AircraftType aircraftType;
    private TimeHHMM totalEstimatedElapsedTime;
    /**
     * Held by reference: setEetsToLocations keeps the caller's array and getEetsToLocations hands
     * back that same array, so callers share its elements.
     */
    private EstimatedElapsedTimeAtLocation[] eetsToLocations;
    /**
     * Shared by reference like eetsToLocations; a null array and an empty one stay distinct.
     */
    private DleItem[] dlesAtLocations;
    private WakeTurbulenceCategory wakeTurbulenceCategory;
    private FlightType flightType;
    private FlightRules flightRules;
    private DateTime estimatedOffBlockTime;
    /**
     * Held as raw text; this class neither parses nor checks the route.
     */
    private String icaoRoute;
    /**
     * The String elements can't change, but the array itself is shared with whoever set or read
     * it.
     */
    private String[] stayInformation;
    private EquipmentCapabilityAndStatus equipmentCapabilityAndStatus;
    private OtherInformation otherInformation;
    private SupplementaryInformation supplementaryInformation;
    private SurveillanceEquipment surveillanceEqpt;
    private String iataFlightNumber;
    private String arrivalAirportSlot;
    private String departureAirportSlot;
    private FlightPlanOriginator flightPlanOriginator;

    public AerodromeId getAerodromeOfDeparture()
    {
        return aerodromeOfDeparture;
    }

    public void setAerodromeOfDeparture(AerodromeId aerodromeOfDeparture)
    {
        this.aerodromeOfDeparture = aerodromeOfDeparture;
    }

    public AerodromesOfDestination getAerodromesOfDestination()
    {
        return aerodromesOfDestination;
    }

    public void setAerodromesOfDestination(AerodromesOfDestination aerodromesOfDestination)
    {
        this.aerodromesOfDestination = aerodromesOfDestination;
    }

    public String getEnrouteAlternateAerodromes()
    {
        return enrouteAlternateAerodromes;
    }

    public void setEnrouteAlternateAerodromes(String enrouteAlternateAerodromes)
    {
        this.enrouteAlternateAerodromes = enrouteAlternateAerodromes;
    }

    public String getTakeOffAlternateAerodromes()
    {
        return takeOffAlternateAerodromes;
    }

    public void setTakeOffAlternateAerodromes(String takeOffAlternateAerodromes)
    {
        this.takeOffAlternateAerodromes = takeOffAlternateAerodromes;
    }

    public AircraftIdentificationUpdate getAircraftId()
    {
        return aircraftId;
    }

    public void setAircraftId(AircraftIdentificationUpdate aircraftId)
    {
        this.aircraftId = aircraftId;
    }

    public int getNumberOfAircraft()
    {
        return numberOfAircraft;
    }

    /**
     * For a new update this returns true while getNumberOfAircraft returns 0; after
     * setNumberOfAircraft(0) it returns false with the same 0.
     */
    public boolean isNumberOfAircraftNull()
    {
        return numberOfAircraftNull;
    }

    public void setNumberOfAircraft(int numberOfAircraft)
    {
        // The flag is cleared on every call regardless of the value, so 0 or a negative count
        // counts as supplied.
        this.numberOfAircraft = numberOfAircraft;
        numberOfAircraftNull = false;
    }

    public AircraftType getAircraftType()
    {
        return aircraftType;
    }

    public void setAircraftType(AircraftType aircraftType)
    {
        this.aircraftType = aircraftType;
    }

    public TimeHHMM getTotalEstimatedElapsedTime()
    {
        return totalEstimatedElapsedTime;
    }

    public void setTotalEstimatedElapsedTime(TimeHHMM totalEstimatedElapsedTime)
    {
        this.totalEstimatedElapsedTime = totalEstimatedElapsedTime;
    }

    /**
     * Returns the stored array, not a copy, or null when never set.
     */
    public EstimatedElapsedTimeAtLocation[] getEetsToLocations()
    {
        return eetsToLocations;
    }

    public void setEetsToLocations(EstimatedElapsedTimeAtLocation[] eetsToLocations)
    {
        this.eetsToLocations = eetsToLocations;
    }

    public DleItem[] getDlesAtLocations()
    {
        return dlesAtLocations;
    }

    public void setDlesAtLocations(DleItem[] dlesAtLocations)
    {
        this.dlesAtLocations = dlesAtLocations;
    }

    public WakeTurbulenceCategory getWakeTurbulenceCategory()
    {
        return wakeTurbulenceCategory;
    }

    public void setWakeTurbulenceCategory(WakeTurbulenceCategory wakeTurbulenceCategory)
    {
        this.wakeTurbulenceCategory = wakeTurbulenceCategory;
    }

    public FlightType getFlightType()
    {
        return flightType;
    }

    public void setFlightType(FlightType flightType)
    {
        this.flightType = flightType;
    }

    public FlightRules getFlightRules()
    {
        return flightRules;
    }

    public void setFlightRules(FlightRules flightRules)
    {
        this.flightRules = flightRules;
    }

    public DateTime getEstimatedOffBlockTime()
    {
        return estimatedOffBlockTime;
    }

    public void setEstimatedOffBlockTime(DateTime estimatedOffBlockTime)
    {
        this.estimatedOffBlockTime = estimatedOffBlockTime;
    }

    public String getIcaoRoute()
    {
        return icaoRoute;
    }

    public void setIcaoRoute(String icaoRoute)
    {
        this.icaoRoute = icaoRoute;
    }

    public String[] getStayInformation()
    {
        return stayInformation;
    }

    public void setStayInformation(String[] stayInformation)
    {
        this.stayInformation = stayInformation;
    }

    public EquipmentCapabilityAndStatus getEquipmentCapabilityAndStatus()
    {
        return equipmentCapabilityAndStatus;
    }

    /**
     * Stores the reference as given, so the update and the caller share one
     * EquipmentCapabilityAndStatus object.
     */
    public void setEquipmentCapabilityAndStatus(EquipmentCapabilityAndStatus equipmentCapabilityAndStatus)
    {
        this.equipmentCapabilityAndStatus = equipmentCapabilityAndStatus;
    }

    public OtherInformation getOtherInformation()
    {
        return otherInformation;
    }

    public void setOtherInformation(OtherInformation otherInformation)
    {
        this.otherInformation = otherInformation;
    }

    public SupplementaryInformation getSupplementaryInformation()
    {
        return supplementaryInformation;
    }

    public void setSupplementaryInformation(SupplementaryInformation supplementaryInformation)
    {
        this.supplementaryInformation = supplementaryInformation;
    }

    public SurveillanceEquipment getSurveillanceEqpt()
    {
        return surveillanceEqpt;
    }

    public void setSurveillanceEqpt(SurveillanceEquipment surveillanceEqpt)
    {
        this.surveillanceEqpt = surveillanceEqpt;
    }

    public String getIataFlightNumber()
    {
        return iataFlightNumber;
    }

    public void setIataFlightNumber(String iataFlightNumber)
    {
        this.iataFlightNumber = iataFlightNumber;
    }

    public String getArrivalAirportSlot()
    {
        return arrivalAirportSlot;
    }

    public void setArrivalAirportSlot(String arrivalAirportSlot)
    {
        this.arrivalAirportSlot = arrivalAirportSlot;
    }

    public String getDepartureAirportSlot()
    {
        return departureAirportSlot;
    }

    public void setDepartureAirportSlot(String departureAirportSlot)
    {
        this.departureAirportSlot = departureAirportSlot;
    }

    public FlightPlanOriginator getFlightPlanOriginator()
    {
        return flightPlanOriginator;
    }

    /**
     * The originator is shared the same way, and FlightPlanOriginator stays changeable through its
     * own setters.
     */
    public void setFlightPlanOriginator(FlightPlanOriginator flightPlanOriginator)
    {
        this.flightPlanOriginator = flightPlanOriginator;
    }
}
