package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by FlightModelTypeMarshaller.
 */
public enum FlightModelType
{
}
