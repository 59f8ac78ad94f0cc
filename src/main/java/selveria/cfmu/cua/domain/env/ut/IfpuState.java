package selveria.cfmu.cua.domain.env.ut;

/**
 * Domain value, written and read by IfpuStateMarshaller.
 */
public class IfpuState extends ReducedUnitState
{

}
