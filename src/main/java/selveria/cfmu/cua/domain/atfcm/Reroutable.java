package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by ReroutableMarshaller.
 */
public enum Reroutable
{
}
