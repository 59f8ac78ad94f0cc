package selveria.cfmu.evita.iem;

/**
 * Enumerated value, written and read by EntityStateMarshaller.
 */
public enum EntityState
{
}
