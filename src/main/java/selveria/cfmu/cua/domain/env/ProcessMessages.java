package selveria.cfmu.cua.domain.env;

/**
 * Enumerated value, written and read by ProcessMessagesMarshaller.
 */
public enum ProcessMessages
{
}
