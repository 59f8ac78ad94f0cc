package selveria.cfmu.cua.domain.env.update.pt;

/**
 * Domain value, written and read by RadPointUpdateMarshaller.
 */
public class RadPointUpdate extends PointUpdate
{

}
