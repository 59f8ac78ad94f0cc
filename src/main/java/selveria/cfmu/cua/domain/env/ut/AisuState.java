package selveria.cfmu.cua.domain.env.ut;

/**
 * Domain value, written and read by AisuStateMarshaller.
 */
public class AisuState extends ReducedUnitState
{

}
