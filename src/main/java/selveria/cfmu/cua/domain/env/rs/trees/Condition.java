package selveria.cfmu.cua.domain.env.rs.trees;

/**
 * Domain value, written and read by ConditionMarshaller.
 */
public abstract class Condition
{

}
