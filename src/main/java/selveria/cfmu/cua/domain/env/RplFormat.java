package selveria.cfmu.cua.domain.env;

/**
 * Enumerated value, written and read by RplFormatMarshaller.
 */
public enum RplFormat
{
}
