package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by ReferenceLocationCategoryMarshaller.
 */
public enum ReferenceLocationCategory
{
}
