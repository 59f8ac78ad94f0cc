package selveria.cfmu.cua.domain.flight.shared;

/**
 * Enumerated value, written and read by ATSMessageTypeMarshaller.
 */
public enum ATSMessageType
{
}
