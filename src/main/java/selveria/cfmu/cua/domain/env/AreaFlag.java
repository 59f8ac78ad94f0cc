package selveria.cfmu.cua.domain.env;

/**
 * Enumerated value, written and read by AreaFlagMarshaller.
 */
public enum AreaFlag
{
}
