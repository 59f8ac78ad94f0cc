package selveria.cfmu.cua.domain.env.pt;

/**
 * Domain value, written and read by PwpPointMarshaller.
 */
public class PwpPoint extends Point
{

}
