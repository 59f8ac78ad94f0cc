package selveria.cfmu.nop.iem;

/**
 * Enumerated value, written and read by NOPLogEventSubtopic_NET_EVENTMarshaller.
 */
public enum NOPLogEventSubtopic_NET_EVENT
{
}
