package selveria.cfmu.cua.domain.env.update.ut;

/**
 * Domain value, written and read by EnStateUpdateMarshaller.
 */
public class EnStateUpdate extends ReducedUnitStateUpdate
{

}
