package selveria.cfmu.cua.domain.env.pt;

/**
 * Domain value, written and read by IcpPointMarshaller.
 */
public class IcpPoint extends Point
{

}
