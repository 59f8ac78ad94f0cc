package selveria.cfmu.airspace.iem.fua;

/**
 * Enumerated value, written and read by CDRCategoryMarshaller.
 */
public enum CDRCategory
{
}
