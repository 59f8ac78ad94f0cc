package selveria.cfmu.cua.domain.env.update.ut;

/**
 * Domain value, written and read by CeuStateUpdateMarshaller.
 */
public class CeuStateUpdate extends ReducedUnitStateUpdate
{

}
