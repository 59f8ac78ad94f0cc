package selveria.cfmu.cua.domain.env.update.ut;

/**
 * Domain value, written and read by AoroStateUpdateMarshaller.
 */
public class AoroStateUpdate extends ReducedUnitStateUpdate
{

}
