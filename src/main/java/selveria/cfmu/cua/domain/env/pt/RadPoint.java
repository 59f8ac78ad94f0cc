package selveria.cfmu.cua.domain.env.pt;

/**
 * Domain value, written and read by RadPointMarshaller.
 */
public class RadPoint extends Point
{

}
