package selveria.cfmu.cua.domain.env.update.pt;

/**
 * Domain value, written and read by PwpPointUpdateMarshaller.
 */
public class PwpPointUpdate extends PointUpdate
{

}
