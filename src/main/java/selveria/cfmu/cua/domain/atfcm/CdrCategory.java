package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by CdrCategoryMarshaller.
 */
public enum CdrCategory
{
}
