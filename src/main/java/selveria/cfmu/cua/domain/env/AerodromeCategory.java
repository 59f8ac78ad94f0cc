package selveria.cfmu.cua.domain.env;

/**
 * Enumerated value, written and read by AerodromeCategoryMarshaller.
 */
public enum AerodromeCategory
{
}
