package selveria.cfmu.evita.iem;

/**
 * Enumerated value, written and read by PrismPublicationErrorMarshaller.
 */
public enum PrismPublicationError
{
}
