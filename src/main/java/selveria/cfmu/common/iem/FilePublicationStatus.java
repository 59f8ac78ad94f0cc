package selveria.cfmu.common.iem;

/**
 * Enumerated value, written and read by FilePublicationStatusMarshaller.
 */
public enum FilePublicationStatus
{
}
