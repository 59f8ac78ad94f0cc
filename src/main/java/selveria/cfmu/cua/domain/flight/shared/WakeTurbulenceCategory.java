package selveria.cfmu.cua.domain.flight.shared;

/**
 * Enumerated value, written and read by WakeTurbulenceCategoryMarshaller.
 */
public enum WakeTurbulenceCategory
{
}
