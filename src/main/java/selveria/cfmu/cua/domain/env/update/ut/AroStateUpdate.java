package selveria.cfmu.cua.domain.env.update.ut;

/**
 * Domain value, written and read by AroStateUpdateMarshaller.
 */
public class AroStateUpdate extends ReducedUnitStateUpdate
{

}
