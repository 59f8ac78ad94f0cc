package selveria.cfmu.aixm51.iem;

/**
 * Enumerated value, written and read by CodeUnitTypeMarshaller.
 */
public enum CodeUnitType
{
}
