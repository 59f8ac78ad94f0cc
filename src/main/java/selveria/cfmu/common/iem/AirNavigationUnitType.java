package selveria.cfmu.common.iem;

/**
 * Enumerated value, written and read by AirNavigationUnitTypeMarshaller.
 */
public enum AirNavigationUnitType
{
}
