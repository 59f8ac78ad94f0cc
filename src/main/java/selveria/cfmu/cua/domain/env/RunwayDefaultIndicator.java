package selveria.cfmu.cua.domain.env;

/**
 * Enumerated value, written and read by RunwayDefaultIndicatorMarshaller.
 */
public enum RunwayDefaultIndicator
{
}
