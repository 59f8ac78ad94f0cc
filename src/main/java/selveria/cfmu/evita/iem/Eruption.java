package selveria.cfmu.evita.iem;

/**
 * Enumerated value, written and read by EruptionMarshaller.
 */
public enum Eruption
{
}
