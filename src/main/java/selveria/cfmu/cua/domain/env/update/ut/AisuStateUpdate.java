package selveria.cfmu.cua.domain.env.update.ut;

/**
 * Domain value, written and read by AisuStateUpdateMarshaller.
 */
public class AisuStateUpdate extends ReducedUnitStateUpdate
{

}
