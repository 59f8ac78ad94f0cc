package selveria.cfmu.cua.domain.env.common;

/**
 * Enumerated value, written and read by ValidationClassificationMarshaller.
 */
public enum ValidationClassification
{
}
