package selveria.cfmu.cua.domain.env.update.pt;

/**
 * Domain value, written and read by RfpPointUpdateMarshaller.
 */
public class RfpPointUpdate extends PointUpdate
{

}
