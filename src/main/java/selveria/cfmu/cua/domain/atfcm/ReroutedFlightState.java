package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by ReroutedFlightStateMarshaller.
 */
public enum ReroutedFlightState
{
}
