package selveria.cfmu.cua.domain.env;

/**
 * Enumerated value, written and read by FrequencyIndicatorMarshaller.
 */
public enum FrequencyIndicator
{
}
