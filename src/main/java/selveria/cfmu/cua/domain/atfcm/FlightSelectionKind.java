package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by FlightSelectionKindMarshaller.
 */
public enum FlightSelectionKind
{
}
