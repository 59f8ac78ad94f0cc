package selveria.cfmu.cua.domain.env;

/**
 * Enumerated value, written and read by AddressTypeMarshaller.
 */
public enum AddressType
{
}
