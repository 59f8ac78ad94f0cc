package selveria.cfmu.cua.domain.env;

/**
 * Enumerated value, written and read by AddressUsageMarshaller.
 */
public enum AddressUsage
{
}
