package selveria.cfmu.cua.domain.env.update.ut;

/**
 * Domain value, written and read by IfpuUpdateMarshaller.
 */
public class IfpuUpdate extends NonCoUnitUpdate
{

}
