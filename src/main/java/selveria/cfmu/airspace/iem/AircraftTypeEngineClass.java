package selveria.cfmu.airspace.iem;

/**
 * Enumerated value, written and read by AircraftTypeEngineClassMarshaller.
 */
public enum AircraftTypeEngineClass
{
}
