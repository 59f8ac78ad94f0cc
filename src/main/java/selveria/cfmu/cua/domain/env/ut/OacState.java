package selveria.cfmu.cua.domain.env.ut;

/**
 * Domain value, written and read by OacStateMarshaller.
 */
public class OacState extends ReducedUnitState
{

}
