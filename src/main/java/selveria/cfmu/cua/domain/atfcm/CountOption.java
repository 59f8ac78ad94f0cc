package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by CountOptionMarshaller.
 */
public enum CountOption
{
}
