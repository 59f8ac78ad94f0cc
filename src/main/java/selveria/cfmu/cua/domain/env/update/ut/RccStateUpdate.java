package selveria.cfmu.cua.domain.env.update.ut;

/**
 * Domain value, written and read by RccStateUpdateMarshaller.
 */
public class RccStateUpdate extends ReducedUnitStateUpdate
{

}
