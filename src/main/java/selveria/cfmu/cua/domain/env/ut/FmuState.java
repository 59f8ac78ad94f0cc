package selveria.cfmu.cua.domain.env.ut;

/**
 * Domain value, written and read by FmuStateMarshaller.
 */
public class FmuState extends ReducedUnitState
{

}
