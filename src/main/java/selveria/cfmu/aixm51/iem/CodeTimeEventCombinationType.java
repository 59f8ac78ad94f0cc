package selveria.cfmu.aixm51.iem;

/**
 * Enumerated value, written and read by CodeTimeEventCombinationTypeMarshaller.
 */
public enum CodeTimeEventCombinationType
{
}
