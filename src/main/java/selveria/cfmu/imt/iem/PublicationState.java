package selveria.cfmu.imt.iem;

/**
 * Enumerated value, written and read by PublicationStateMarshaller.
 */
public enum PublicationState
{
}
