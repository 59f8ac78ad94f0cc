package selveria.cfmu.cua.domain.env;

/**
 * Enumerated value, written and read by DataReleaseKindMarshaller.
 */
public enum DataReleaseKind
{
}
