package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by AirNavigationUnitNetworkAddressValidationErrorMarshaller.
 */
public enum AirNavigationUnitNetworkAddressValidationError
{
}
