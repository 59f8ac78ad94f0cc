package selveria.cfmu.cua.domain.flight.shared;

/**
 * Enumerated value, written and read by ATFMMessageTypeMarshaller.
 */
public enum ATFMMessageType
{
}
