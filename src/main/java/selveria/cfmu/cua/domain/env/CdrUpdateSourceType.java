package selveria.cfmu.cua.domain.env;

/**
 * Enumerated value, written and read by CdrUpdateSourceTypeMarshaller.
 */
public enum CdrUpdateSourceType
{
}
