package selveria.cfmu.cua.domain.env.pt;

/**
 * Domain value, written and read by PwpPointStateMarshaller.
 */
public class PwpPointState extends PointState
{

}
