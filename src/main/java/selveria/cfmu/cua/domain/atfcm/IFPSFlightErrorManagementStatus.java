package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by IFPSFlightErrorManagementStatusMarshaller.
 */
public enum IFPSFlightErrorManagementStatus
{
}
