package selveria.cfmu.cua.domain.flight.shared;

/**
 * Enumerated value, written and read by SsrWithoutPressureAltitudeMarshaller.
 */
public enum SsrWithoutPressureAltitude
{
}
