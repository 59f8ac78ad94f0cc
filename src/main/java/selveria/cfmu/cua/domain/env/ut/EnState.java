package selveria.cfmu.cua.domain.env.ut;

/**
 * Domain value, written and read by EnStateMarshaller.
 */
public class EnState extends ReducedUnitState
{

}
