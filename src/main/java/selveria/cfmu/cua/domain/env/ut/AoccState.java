package selveria.cfmu.cua.domain.env.ut;

/**
 * Domain value, written and read by AoccStateMarshaller.
 */
public class AoccState extends ReducedUnitState
{

}
