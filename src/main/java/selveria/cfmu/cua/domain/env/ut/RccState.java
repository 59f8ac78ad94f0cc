package selveria.cfmu.cua.domain.env.ut;

/**
 * Domain value, written and read by RccStateMarshaller.
 */
public class RccState extends ReducedUnitState
{

}
