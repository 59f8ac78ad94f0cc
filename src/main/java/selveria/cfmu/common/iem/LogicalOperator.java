package selveria.cfmu.common.iem;

/**
 * Enumerated value, written and read by LogicalOperatorMarshaller.
 */
public enum LogicalOperator
{
}
