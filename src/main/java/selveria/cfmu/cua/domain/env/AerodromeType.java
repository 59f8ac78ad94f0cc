package selveria.cfmu.cua.domain.env;

/**
 * Enumerated value, written and read by AerodromeTypeMarshaller.
 */
public enum AerodromeType
{
}
