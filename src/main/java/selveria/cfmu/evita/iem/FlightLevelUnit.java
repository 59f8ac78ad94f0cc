package selveria.cfmu.evita.iem;

/**
 * Enumerated value, written and read by FlightLevelUnitMarshaller.
 */
public enum FlightLevelUnit
{
}
