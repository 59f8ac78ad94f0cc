package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by MessageStatusMarshaller.
 */
public enum MessageStatus
{
}
