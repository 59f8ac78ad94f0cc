package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by IcaoContentMarshaller.
 */
public enum IcaoContent
{
}
