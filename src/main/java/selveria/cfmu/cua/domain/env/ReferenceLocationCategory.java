package selveria.cfmu.cua.domain.env;

/**
 * Enumerated value, written and read by ReferenceLocationCategoryMarshaller.
 */
public enum ReferenceLocationCategory
{
}
