package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by DwhCdrCategoryMarshaller.
 */
public enum DwhCdrCategory
{
}
