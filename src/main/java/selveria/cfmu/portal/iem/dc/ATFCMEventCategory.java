package selveria.cfmu.portal.iem.dc;

/**
 * Enumerated value, written and read by ATFCMEventCategoryMarshaller.
 */
public enum ATFCMEventCategory
{
}
