package selveria.cfmu.cua.domain.env.update.pt;

/**
 * Domain value, written and read by BdyPointUpdateMarshaller.
 */
public class BdyPointUpdate extends PointUpdate
{

}
