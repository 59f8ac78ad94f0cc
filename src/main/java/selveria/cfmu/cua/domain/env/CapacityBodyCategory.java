package selveria.cfmu.cua.domain.env;

/**
 * Enumerated value, written and read by CapacityBodyCategoryMarshaller.
 */
public enum CapacityBodyCategory
{
}
