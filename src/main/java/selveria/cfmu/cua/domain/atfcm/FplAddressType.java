package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by FplAddressTypeMarshaller.
 */
public enum FplAddressType
{
}
