package selveria.cfmu.cua.domain.env;

/**
 * Enumerated value, written and read by DataReleaseTypeMarshaller.
 */
public enum DataReleaseType
{
}
