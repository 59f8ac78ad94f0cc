package selveria.cfmu.cua.domain.env.rs;

/**
 * Enumerated value, written and read by DAConditionTypeMarshaller.
 */
public enum DAConditionType
{
}
