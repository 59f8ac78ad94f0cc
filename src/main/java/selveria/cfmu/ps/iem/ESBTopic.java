package selveria.cfmu.ps.iem;

/**
 * Enumerated value, written and read by ESBTopicMarshaller.
 */
public enum ESBTopic
{
}
