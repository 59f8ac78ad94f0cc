package selveria.cfmu.cua.domain.env.update.ut;

/**
 * Domain value, written and read by AoccStateUpdateMarshaller.
 */
public class AoccStateUpdate extends ReducedUnitStateUpdate
{

}
