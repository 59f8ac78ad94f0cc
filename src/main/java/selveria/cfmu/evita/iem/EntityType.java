package selveria.cfmu.evita.iem;

/**
 * Enumerated value, written and read by EntityTypeMarshaller.
 */
public enum EntityType
{
}
