package selveria.cfmu.evita.iem;

/**
 * Enumerated value, written and read by AffectedAreaPublicationErrorMarshaller.
 */
public enum AffectedAreaPublicationError
{
}
