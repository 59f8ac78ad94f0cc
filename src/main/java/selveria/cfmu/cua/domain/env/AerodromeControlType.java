package selveria.cfmu.cua.domain.env;

/**
 * Enumerated value, written and read by AerodromeControlTypeMarshaller.
 */
public enum AerodromeControlType
{
}
