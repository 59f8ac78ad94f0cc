package selveria.cfmu.cua.domain;

/**
 * Enumerated value, written and read by LogicalOperandMarshaller.
 */
public enum LogicalOperand
{
}
