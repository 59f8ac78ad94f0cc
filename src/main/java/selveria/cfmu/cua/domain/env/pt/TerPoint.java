package selveria.cfmu.cua.domain.env.pt;

/**
 * Domain value, written and read by TerPointMarshaller.
 */
public class TerPoint extends Point
{

}
