package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by IFPSFlightErrorStatusMarshaller.
 */
public enum IFPSFlightErrorStatus
{
}
