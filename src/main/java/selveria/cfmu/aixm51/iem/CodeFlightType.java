package selveria.cfmu.aixm51.iem;

/**
 * Enumerated value, written and read by CodeFlightTypeMarshaller.
 */
public enum CodeFlightType
{
}
