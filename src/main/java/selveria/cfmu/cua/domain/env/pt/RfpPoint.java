package selveria.cfmu.cua.domain.env.pt;

/**
 * Domain value, written and read by RfpPointMarshaller.
 */
public class RfpPoint extends Point
{

}
