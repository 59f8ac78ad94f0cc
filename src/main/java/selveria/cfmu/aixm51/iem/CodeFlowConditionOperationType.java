package selveria.cfmu.aixm51.iem;

/**
 * Enumerated value, written and read by CodeFlowConditionOperationTypeMarshaller.
 */
public enum CodeFlowConditionOperationType
{
}
