package selveria.cfmu.cua.domain.env.ut;

/**
 * Domain value, written and read by RoStateMarshaller.
 */
public class RoState extends ReducedUnitState
{

}
