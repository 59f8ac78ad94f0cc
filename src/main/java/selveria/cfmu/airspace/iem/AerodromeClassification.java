package selveria.cfmu.airspace.iem;

/**
 * Enumerated value, written and read by AerodromeClassificationMarshaller.
 */
public enum AerodromeClassification
{
}
