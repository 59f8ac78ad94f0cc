package selveria.cfmu.cua.domain.env.pt;

/**
 * Domain value, written and read by CorPointMarshaller.
 */
public class CorPoint extends Point
{

}
