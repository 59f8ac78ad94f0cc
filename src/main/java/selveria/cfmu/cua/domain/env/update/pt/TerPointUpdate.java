package selveria.cfmu.cua.domain.env.update.pt;

/**
 * Domain value, written and read by TerPointUpdateMarshaller.
 */
public class TerPointUpdate extends PointUpdate
{

}
