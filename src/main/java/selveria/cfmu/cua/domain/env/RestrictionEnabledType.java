package selveria.cfmu.cua.domain.env;

/**
 * Enumerated value, written and read by RestrictionEnabledTypeMarshaller.
 */
public enum RestrictionEnabledType
{
}
