package selveria.cfmu.cua.domain.env;

/**
 * Enumerated value, written and read by CrossingLocationElementTypeMarshaller.
 */
public enum CrossingLocationElementType
{
}
