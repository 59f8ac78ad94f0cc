package selveria.cfmu.aixm51.iem;

/**
 * Enumerated value, written and read by CodeFlightStatusTypeMarshaller.
 */
public enum CodeFlightStatusType
{
}
