package selveria.cfmu.cua.domain.env.pt;

/**
 * Domain value, written and read by BdyPointMarshaller.
 */
public class BdyPoint extends Point
{

}
