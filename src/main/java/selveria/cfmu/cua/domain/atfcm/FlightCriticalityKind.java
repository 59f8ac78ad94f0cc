package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by FlightCriticalityKindMarshaller.
 */
public enum FlightCriticalityKind
{
}
