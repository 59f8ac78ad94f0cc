package selveria.cfmu.cua.domain.flight.shared;

/**
 * Enumerated value, written and read by RegulationStateMarshaller.
 */
public enum RegulationState
{
}
