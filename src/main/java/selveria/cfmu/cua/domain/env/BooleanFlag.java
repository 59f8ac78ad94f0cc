package selveria.cfmu.cua.domain.env;

/**
 * Enumerated value, written and read by BooleanFlagMarshaller.
 */
public enum BooleanFlag
{
}
