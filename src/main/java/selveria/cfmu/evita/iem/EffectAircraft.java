package selveria.cfmu.evita.iem;

/**
 * Enumerated value, written and read by EffectAircraftMarshaller.
 */
public enum EffectAircraft
{
}
