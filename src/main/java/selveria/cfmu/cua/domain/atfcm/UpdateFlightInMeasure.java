/*
 * Models a tagged union over nine flight-update kinds. Each setter stores its branch value and
 * points the discriminant at that branch, and getDiscriminant tells a reader which getter holds
 * the live value. There is no setter for the discriminant itself, so it is null until a branch
 * setter runs. Setting a second branch does not clear the first field, and getters do not consult
 * the discriminant, so a reader should switch on getDiscriminant first.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Union whose discriminant selects the branch that holds the value, written and read by UpdateFlightInMeasureMarshaller.
 */
public final class UpdateFlightInMeasure
{
    /**
     * Null on a new object, and each setter overwrites it with the matching constant, so the last
     * setter called wins. For example, setINCLUDE(a) then setEXCLUDE(b) leaves the discriminant at
     * EXCLUDE, while getINCLUDE still returns a.
     */
    private UpdateFlightInMeasureDiscriminant discriminant;
    private ForceFlightInRegulation FORCE_FLIGHT;
    private FlightUnforceInRegulation UNFORCE_FLIGHT;
    private FlightExcludedOrReincludedInRegulation INCLUDE;
    /**
     * INCLUDE and EXCLUDE share the FlightExcludedOrReincludedInRegulation type, so the
     * discriminant is the only thing that tells the two cases apart. The same holds for the
     * MCDM_ONLY pair and the REROUTING pair below.
     */
    private FlightExcludedOrReincludedInRegulation EXCLUDE;
    private FlightAddedOrRemovedFromMcdmOnlyMeasure FLIGHT_ADDED_TO_MCDM_ONLY;
    private FlightAddedOrRemovedFromMcdmOnlyMeasure FLIGHT_REMOVED_FROM_MCDM_ONLY;
    private FlightAddedOrRemovedFromRerouting FLIGHT_ADDED_TO_REROUTING;
    private FlightAddedOrRemovedFromRerouting FLIGHT_REMOVED_FROM_REROUTING;
    private ProposalFlightRemoved PROPOSAL_FLIGHT_REMOVED;

    public UpdateFlightInMeasureDiscriminant getDiscriminant()
    {
        return discriminant;
    }

    public ForceFlightInRegulation getFORCE_FLIGHT()
    {
        return FORCE_FLIGHT;
    }

    /**
     * Calling this with null still sets the discriminant to FORCE_FLIGHT, so a null branch value
     * can sit beside a non-null discriminant.
     */
    public void setFORCE_FLIGHT(ForceFlightInRegulation FORCE_FLIGHT)
    {
        this.FORCE_FLIGHT = FORCE_FLIGHT;
        discriminant = UpdateFlightInMeasureDiscriminant.FORCE_FLIGHT;
    }

    public FlightUnforceInRegulation getUNFORCE_FLIGHT()
    {
        return UNFORCE_FLIGHT;
    }

    public void setUNFORCE_FLIGHT(FlightUnforceInRegulation UNFORCE_FLIGHT)
    {
        this.UNFORCE_FLIGHT = UNFORCE_FLIGHT;
        discriminant = UpdateFlightInMeasureDiscriminant.UNFORCE_FLIGHT;
    }

    public FlightExcludedOrReincludedInRegulation getINCLUDE()
    {
        return INCLUDE;
    }

    public void setINCLUDE(FlightExcludedOrReincludedInRegulation INCLUDE)
    {
        this.INCLUDE = INCLUDE;
        discriminant = UpdateFlightInMeasureDiscriminant.INCLUDE;
    }

    public FlightExcludedOrReincludedInRegulation getEXCLUDE()
    {
        return EXCLUDE;
    }

    public void setEXCLUDE(FlightExcludedOrReincludedInRegulation EXCLUDE)
    {
        this.EXCLUDE = EXCLUDE;
        discriminant = UpdateFlightInMeasureDiscriminant.EXCLUDE;
    }

    public FlightAddedOrRemovedFromMcdmOnlyMeasure getFLIGHT_ADDED_TO_MCDM_ONLY()
    {
        return FLIGHT_ADDED_TO_MCDM_ONLY;
    }

    public void setFLIGHT_ADDED_TO_MCDM_ONLY(FlightAddedOrRemovedFromMcdmOnlyMeasure FLIGHT_ADDED_TO_MCDM_ONLY)
    {
        this.FLIGHT_ADDED_TO_MCDM_ONLY = FLIGHT_ADDED_TO_MCDM_ONLY;
        discriminant = UpdateFlightInMeasureDiscriminant.FLIGHT_ADDED_TO_MCDM_ONLY;
    }

    public FlightAddedOrRemovedFromMcdmOnlyMeasure getFLIGHT_REMOVED_FROM_MCDM_ONLY()
    {
        return FLIGHT_REMOVED_FROM_MCDM_ONLY;
    }

    public void setFLIGHT_REMOVED_FROM_MCDM_ONLY(FlightAddedOrRemovedFromMcdmOnlyMeasure FLIGHT_REMOVED_FROM_MCDM_ONLY)
    {
        this.FLIGHT_REMOVED_FROM_MCDM_ONLY = FLIGHT_REMOVED_FROM_MCDM_ONLY;
        discriminant = UpdateFlightInMeasureDiscriminant.FLIGHT_REMOVED_FROM_MCDM_ONLY;
    }

    public FlightAddedOrRemovedFromRerouting getFLIGHT_ADDED_TO_REROUTING()
    {
        return FLIGHT_ADDED_TO_REROUTING;
    }

    public void setFLIGHT_ADDED_TO_REROUTING(FlightAddedOrRemovedFromRerouting FLIGHT_ADDED_TO_REROUTING)
    {
        this.FLIGHT_ADDED_TO_REROUTING = FLIGHT_ADDED_TO_REROUTING;
        discriminant = UpdateFlightInMeasureDiscriminant.FLIGHT_ADDED_TO_REROUTING;
    }

    public FlightAddedOrRemovedFromRerouting getFLIGHT_REMOVED_FROM_REROUTING()
    {
        return FLIGHT_REMOVED_FROM_REROUTING;
    }

    public void setFLIGHT_REMOVED_FROM_REROUTING(FlightAddedOrRemovedFromRerouting FLIGHT_REMOVED_FROM_REROUTING)
    {
        this.FLIGHT_REMOVED_FROM_REROUTING = FLIGHT_REMOVED_FROM_REROUTING;
        discriminant = UpdateFlightInMeasureDiscriminant.FLIGHT_REMOVED_FROM_REROUTING;
    }

    public ProposalFlightRemoved getPROPOSAL_FLIGHT_REMOVED()
    {
        return PROPOSAL_FLIGHT_REMOVED;
    }

    public void setPROPOSAL_FLIGHT_REMOVED(ProposalFlightRemoved PROPOSAL_FLIGHT_REMOVED)
    {
        this.PROPOSAL_FLIGHT_REMOVED = PROPOSAL_FLIGHT_REMOVED;
        discriminant = UpdateFlightInMeasureDiscriminant.PROPOSAL_FLIGHT_REMOVED;
    }
}
