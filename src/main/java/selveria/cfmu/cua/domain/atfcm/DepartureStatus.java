package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by DepartureStatusMarshaller.
 */
public enum DepartureStatus
{
}
