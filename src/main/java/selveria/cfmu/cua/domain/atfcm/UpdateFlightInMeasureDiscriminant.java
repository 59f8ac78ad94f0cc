/*
 * Names the nine branches of UpdateFlightInMeasure, one constant per branch field with the same
 * name, and each of that class's setters assigns exactly one of them.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by UpdateFlightInMeasureDiscriminantMarshaller.
 */
public enum UpdateFlightInMeasureDiscriminant
{
    FORCE_FLIGHT,
    UNFORCE_FLIGHT,
    INCLUDE,
    EXCLUDE,
    FLIGHT_ADDED_TO_MCDM_ONLY,
    FLIGHT_REMOVED_FROM_MCDM_ONLY,
    FLIGHT_ADDED_TO_REROUTING,
    FLIGHT_REMOVED_FROM_REROUTING,
    PROPOSAL_FLIGHT_REMOVED
}
