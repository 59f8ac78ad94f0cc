package selveria.cfmu.cua.domain.env;

/**
 * Enumerated value, written and read by FpmFormatMarshaller.
 */
public enum FpmFormat
{
}
