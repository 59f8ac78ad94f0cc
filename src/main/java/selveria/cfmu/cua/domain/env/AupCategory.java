package selveria.cfmu.cua.domain.env;

/**
 * Enumerated value, written and read by AupCategoryMarshaller.
 */
public enum AupCategory
{
}
