package selveria.cfmu.mcdm.iem;

/**
 * Enumerated value, written and read by MCDMUserCategoryMarshaller.
 */
public enum MCDMUserCategory
{
}
