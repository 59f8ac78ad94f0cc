package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by ClassificationMarshaller.
 */
public enum Classification
{
}
