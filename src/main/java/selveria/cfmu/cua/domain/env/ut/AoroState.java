package selveria.cfmu.cua.domain.env.ut;

/**
 * Domain value, written and read by AoroStateMarshaller.
 */
public class AoroState extends ReducedUnitState
{

}
