package selveria.cfmu.cua.domain.env;

/**
 * Enumerated value, written and read by RestrictionTypeMarshaller.
 */
public enum RestrictionType
{
}
