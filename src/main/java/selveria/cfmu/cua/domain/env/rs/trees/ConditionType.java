package selveria.cfmu.cua.domain.env.rs.trees;

/**
 * Enumerated value, written and read by ConditionTypeMarshaller.
 */
public enum ConditionType
{
}
