package selveria.cfmu.cua.domain.env.ut;

/**
 * Domain value, written and read by CeuStateMarshaller.
 */
public class CeuState extends ReducedUnitState
{

}
