package selveria.cfmu.cua.domain.env.ut;

/**
 * Domain value, written and read by AmcStateMarshaller.
 */
public class AmcState extends ReducedUnitState
{

}
