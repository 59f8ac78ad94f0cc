package selveria.cfmu.cua.domain.env.ut;

/**
 * Domain value, written and read by CfpuMarshaller.
 */
public class Cfpu extends NonCoUnit
{

}
