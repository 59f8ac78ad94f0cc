package selveria.cfmu.cua.domain.env.update.ut;

/**
 * Domain value, written and read by AmcStateUpdateMarshaller.
 */
public class AmcStateUpdate extends ReducedUnitStateUpdate
{

}
