package selveria.cfmu.cua.domain.env.update.ut;

/**
 * Domain value, written and read by FmpStateUpdateMarshaller.
 */
public class FmpStateUpdate extends ReducedUnitStateUpdate
{

}
