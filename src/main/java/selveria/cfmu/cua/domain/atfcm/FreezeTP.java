package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by FreezeTPMarshaller.
 */
public enum FreezeTP
{
}
