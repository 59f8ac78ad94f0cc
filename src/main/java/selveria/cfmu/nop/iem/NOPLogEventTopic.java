package selveria.cfmu.nop.iem;

/**
 * Enumerated value, written and read by NOPLogEventTopicMarshaller.
 */
public enum NOPLogEventTopic
{
}
