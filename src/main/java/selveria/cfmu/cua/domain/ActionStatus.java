package selveria.cfmu.cua.domain;

/**
 * Enumerated value, written and read by ActionStatusMarshaller.
 */
public enum ActionStatus
{
}
