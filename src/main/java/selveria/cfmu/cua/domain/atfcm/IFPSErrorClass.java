package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by IFPSErrorClassMarshaller.
 */
public enum IFPSErrorClass
{
}
