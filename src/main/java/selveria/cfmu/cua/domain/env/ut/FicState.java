package selveria.cfmu.cua.domain.env.ut;

/**
 * Domain value, written and read by FicStateMarshaller.
 */
public class FicState extends ReducedUnitState
{

}
