package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by LoadStateMarshaller.
 */
public enum LoadState
{
}
