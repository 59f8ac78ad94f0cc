package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by FlightQueryTypeMarshaller.
 */
public enum FlightQueryType
{
}
