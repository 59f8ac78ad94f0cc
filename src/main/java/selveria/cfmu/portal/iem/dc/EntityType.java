package selveria.cfmu.portal.iem.dc;

/**
 * Enumerated value, written and read by EntityTypeMarshaller.
 */
public enum EntityType
{
}
