package selveria.cfmu.common.iem;

/**
 * Enumerated value, written and read by GroundDistanceUnitMarshaller.
 */
public enum GroundDistanceUnit
{
}
