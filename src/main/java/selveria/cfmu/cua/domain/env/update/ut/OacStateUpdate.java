package selveria.cfmu.cua.domain.env.update.ut;

/**
 * Domain value, written and read by OacStateUpdateMarshaller.
 */
public class OacStateUpdate extends ReducedUnitStateUpdate
{

}
