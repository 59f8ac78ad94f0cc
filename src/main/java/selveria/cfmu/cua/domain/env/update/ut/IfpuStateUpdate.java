package selveria.cfmu.cua.domain.env.update.ut;

/**
 * Domain value, written and read by IfpuStateUpdateMarshaller.
 */
public class IfpuStateUpdate extends ReducedUnitStateUpdate
{

}
