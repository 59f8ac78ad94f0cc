package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by FlightConfirmationFlagMarshaller.
 */
public enum FlightConfirmationFlag
{
}
