package selveria.cfmu.cua.domain.env.map;

/**
 * Domain value, written and read by FlowConditionMarshaller.
 */
public abstract class FlowCondition
{

}
