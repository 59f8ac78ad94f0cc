package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by FlightStateMarshaller.
 */
public enum FlightState
{
}
