package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by AddresseeTypeMarshaller.
 */
public enum AddresseeType
{
}
