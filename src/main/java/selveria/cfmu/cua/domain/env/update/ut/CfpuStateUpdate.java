package selveria.cfmu.cua.domain.env.update.ut;

/**
 * Domain value, written and read by CfpuStateUpdateMarshaller.
 */
public class CfpuStateUpdate extends ReducedUnitStateUpdate
{

}
