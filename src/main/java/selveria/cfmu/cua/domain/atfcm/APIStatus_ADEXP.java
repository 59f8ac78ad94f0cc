package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by APIStatus_ADEXPMarshaller.
 */
public enum APIStatus_ADEXP
{
}
