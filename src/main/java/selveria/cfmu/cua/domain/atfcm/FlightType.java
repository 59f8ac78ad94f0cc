package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by FlightTypeMarshaller.
 */
public enum FlightType
{
}
