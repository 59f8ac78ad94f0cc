package selveria.cfmu.cua.domain.env.update.ut;

/**
 * Domain value, written and read by RoStateUpdateMarshaller.
 */
public class RoStateUpdate extends ReducedUnitStateUpdate
{

}
