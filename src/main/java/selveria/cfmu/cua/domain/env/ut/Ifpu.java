package selveria.cfmu.cua.domain.env.ut;

/**
 * Domain value, written and read by IfpuMarshaller.
 */
public class Ifpu extends NonCoUnit
{

}
