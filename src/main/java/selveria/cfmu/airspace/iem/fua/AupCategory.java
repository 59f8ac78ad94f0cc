package selveria.cfmu.airspace.iem.fua;

/**
 * Enumerated value, written and read by AupCategoryMarshaller.
 */
public enum AupCategory
{
}
