package selveria.cfmu.cua.domain.flight.ifps;

/**
 * Enumerated value, written and read by MessageOriginatorFormatMarshaller.
 */
public enum MessageOriginatorFormat
{
}
