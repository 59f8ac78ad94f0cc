package selveria.cfmu.evita.iem;

/**
 * Enumerated value, written and read by OtherEffectsMarshaller.
 */
public enum OtherEffects
{
}
