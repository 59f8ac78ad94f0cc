package selveria.cfmu.cua.domain.env.update.pt;

/**
 * Domain value, written and read by GeoPointUpdateMarshaller.
 */
public class GeoPointUpdate extends PointUpdate
{

}
