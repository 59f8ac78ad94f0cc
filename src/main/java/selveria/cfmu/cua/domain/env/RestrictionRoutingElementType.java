package selveria.cfmu.cua.domain.env;

/**
 * Enumerated value, written and read by RestrictionRoutingElementTypeMarshaller.
 */
public enum RestrictionRoutingElementType
{
}
