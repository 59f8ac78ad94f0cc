package selveria.cfmu.cua.domain.env.ut;

/**
 * Domain value, written and read by CfpuStateMarshaller.
 */
public class CfpuState extends ReducedUnitState
{

}
