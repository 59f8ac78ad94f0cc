package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by IataLocationCategoryMarshaller.
 */
public enum IataLocationCategory
{
}
