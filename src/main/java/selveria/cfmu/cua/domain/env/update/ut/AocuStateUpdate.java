package selveria.cfmu.cua.domain.env.update.ut;

/**
 * Domain value, written and read by AocuStateUpdateMarshaller.
 */
public class AocuStateUpdate extends ReducedUnitStateUpdate
{

}
