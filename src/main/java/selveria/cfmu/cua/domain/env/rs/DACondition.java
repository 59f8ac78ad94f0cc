package selveria.cfmu.cua.domain.env.rs;

/**
 * Domain value, written and read by DAConditionMarshaller.
 */
public abstract class DACondition
{

}
