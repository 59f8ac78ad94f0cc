package selveria.cfmu.cua.domain.env.update.ut;

/**
 * Domain value, written and read by UacStateUpdateMarshaller.
 */
public class UacStateUpdate extends ReducedUnitStateUpdate
{

}
