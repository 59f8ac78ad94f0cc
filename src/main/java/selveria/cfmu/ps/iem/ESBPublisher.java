package selveria.cfmu.ps.iem;

/**
 * Enumerated value, written and read by ESBPublisherMarshaller.
 */
public enum ESBPublisher
{
}
