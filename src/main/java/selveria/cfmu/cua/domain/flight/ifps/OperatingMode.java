package selveria.cfmu.cua.domain.flight.ifps;

/**
 * Enumerated value, written and read by OperatingModeMarshaller.
 */
public enum OperatingMode
{
}
