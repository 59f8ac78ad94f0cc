package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by IncludeOrAllMarshaller.
 */
public enum IncludeOrAll
{
}
