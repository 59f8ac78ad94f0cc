package selveria.cfmu.cua.domain.env.update.pt;

/**
 * Domain value, written and read by NvaPointUpdateMarshaller.
 */
public class NvaPointUpdate extends PointUpdate
{

}
