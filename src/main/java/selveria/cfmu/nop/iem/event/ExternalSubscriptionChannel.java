package selveria.cfmu.nop.iem.event;

/**
 * Enumerated value, written and read by ExternalSubscriptionChannelMarshaller.
 */
public enum ExternalSubscriptionChannel
{
}
