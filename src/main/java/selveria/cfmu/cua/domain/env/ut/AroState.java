package selveria.cfmu.cua.domain.env.ut;

/**
 * Domain value, written and read by AroStateMarshaller.
 */
public class AroState extends ReducedUnitState
{

}
