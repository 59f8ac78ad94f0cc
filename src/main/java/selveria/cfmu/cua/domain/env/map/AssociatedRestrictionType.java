package selveria.cfmu.cua.domain.env.map;

/**
 * Enumerated value, written and read by AssociatedRestrictionTypeMarshaller.
 */
public enum AssociatedRestrictionType
{
}
