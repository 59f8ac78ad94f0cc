package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by MCDMUserCategoryMarshaller.
 */
public enum MCDMUserCategory
{
}
