package selveria.cfmu.cua.domain.env.update.ut;

/**
 * Domain value, written and read by AccStateUpdateMarshaller.
 */
public class AccStateUpdate extends ReducedUnitStateUpdate
{

}
