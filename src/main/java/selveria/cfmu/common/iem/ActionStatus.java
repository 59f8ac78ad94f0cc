package selveria.cfmu.common.iem;

/**
 * Enumerated value, written and read by ActionStatusMarshaller.
 */
public enum ActionStatus
{
}
