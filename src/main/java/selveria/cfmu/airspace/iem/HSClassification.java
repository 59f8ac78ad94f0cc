package selveria.cfmu.airspace.iem;

/**
 * Enumerated value, written and read by HSClassificationMarshaller.
 */
public enum HSClassification
{
}
