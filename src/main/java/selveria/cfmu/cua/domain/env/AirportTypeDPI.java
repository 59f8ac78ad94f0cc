package selveria.cfmu.cua.domain.env;

/**
 * Enumerated value, written and read by AirportTypeDPIMarshaller.
 */
public enum AirportTypeDPI
{
}
