package selveria.cfmu.cua.domain.env.update.ut;

/**
 * Domain value, written and read by CfpuUpdateMarshaller.
 */
public class CfpuUpdate extends NonCoUnitUpdate
{

}
