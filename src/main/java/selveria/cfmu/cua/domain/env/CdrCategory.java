package selveria.cfmu.cua.domain.env;

/**
 * Enumerated value, written and read by CdrCategoryMarshaller.
 */
public enum CdrCategory
{
}
