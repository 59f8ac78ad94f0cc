package selveria.cfmu.cua.domain.env;

/**
 * Enumerated value, written and read by AirblockStatusMarshaller.
 */
public enum AirblockStatus
{
}
