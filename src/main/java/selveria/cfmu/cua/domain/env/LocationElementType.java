package selveria.cfmu.cua.domain.env;

/**
 * Enumerated value, written and read by LocationElementTypeMarshaller.
 */
public enum LocationElementType
{
}
