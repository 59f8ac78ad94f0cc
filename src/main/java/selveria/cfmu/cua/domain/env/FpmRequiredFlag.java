package selveria.cfmu.cua.domain.env;

/**
 * Enumerated value, written and read by FpmRequiredFlagMarshaller.
 */
public enum FpmRequiredFlag
{
}
