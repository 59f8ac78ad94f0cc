package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by AirportTypeMarshaller.
 */
public enum AirportType
{
}
