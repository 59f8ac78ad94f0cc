package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by DepartureStatus_ADEXPMarshaller.
 */
public enum DepartureStatus_ADEXP
{
}
