package selveria.cfmu.flight.iem;

/**
 * Enumerated value, written and read by RegulationReasonMarshaller.
 */
public enum RegulationReason
{
}
