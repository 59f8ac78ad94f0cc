package selveria.cfmu.cua.domain.env;

/**
 * Enumerated value, written and read by WakeTurbulenceCategoryMarshaller.
 */
public enum WakeTurbulenceCategory
{
}
