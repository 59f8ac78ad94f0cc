package selveria.cfmu.cua.domain.env.pt;

/**
 * Domain value, written and read by CorPointStateMarshaller.
 */
public class CorPointState extends PointState
{

}
