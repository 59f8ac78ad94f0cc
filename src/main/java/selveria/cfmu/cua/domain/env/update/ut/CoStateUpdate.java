package selveria.cfmu.cua.domain.env.update.ut;

/**
 * Domain value, written and read by CoStateUpdateMarshaller.
 */
public class CoStateUpdate extends UnitStateUpdate
{

}
