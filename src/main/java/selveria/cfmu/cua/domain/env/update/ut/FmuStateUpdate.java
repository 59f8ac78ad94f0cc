package selveria.cfmu.cua.domain.env.update.ut;

/**
 * Domain value, written and read by FmuStateUpdateMarshaller.
 */
public class FmuStateUpdate extends ReducedUnitStateUpdate
{

}
