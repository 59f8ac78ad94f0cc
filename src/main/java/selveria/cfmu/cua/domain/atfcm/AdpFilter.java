package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by AdpFilterMarshaller.
 */
public enum AdpFilter
{
}
