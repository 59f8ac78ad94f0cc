package selveria.cfmu.airspace.iem;

/**
 * Enumerated value, written and read by UnitTypeMarshaller.
 */
public enum UnitType
{
}
