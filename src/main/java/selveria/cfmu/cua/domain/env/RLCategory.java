package selveria.cfmu.cua.domain.env;

/**
 * Enumerated value, written and read by RLCategoryMarshaller.
 */
public enum RLCategory
{
}
