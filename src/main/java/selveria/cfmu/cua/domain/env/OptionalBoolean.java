package selveria.cfmu.cua.domain.env;

/**
 * Enumerated value, written and read by OptionalBooleanMarshaller.
 */
public enum OptionalBoolean
{
}
