package selveria.cfmu.cua.domain.env.pt;

/**
 * Domain value, written and read by NvaPointMarshaller.
 */
public class NvaPoint extends Point
{

}
