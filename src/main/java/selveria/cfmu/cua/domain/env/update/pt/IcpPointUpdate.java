package selveria.cfmu.cua.domain.env.update.pt;

/**
 * Domain value, written and read by IcpPointUpdateMarshaller.
 */
public class IcpPointUpdate extends PointUpdate
{

}
