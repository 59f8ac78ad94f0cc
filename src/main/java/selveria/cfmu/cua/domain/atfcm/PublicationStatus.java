package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by PublicationStatusMarshaller.
 */
public enum PublicationStatus
{
}
