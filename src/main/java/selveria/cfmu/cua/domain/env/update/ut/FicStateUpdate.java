package selveria.cfmu.cua.domain.env.update.ut;

/**
 * Domain value, written and read by FicStateUpdateMarshaller.
 */
public class FicStateUpdate extends ReducedUnitStateUpdate
{

}
