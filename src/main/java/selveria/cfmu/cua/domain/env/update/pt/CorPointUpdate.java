package selveria.cfmu.cua.domain.env.update.pt;

/**
 * Domain value, written and read by CorPointUpdateMarshaller.
 */
public class CorPointUpdate extends PointUpdate
{

}
