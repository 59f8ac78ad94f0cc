package selveria.cfmu.cua.domain.env;

/**
 * Enumerated value, written and read by SetOfAerodromeCategoryTypeMarshaller.
 */
public enum SetOfAerodromeCategoryType
{
}
