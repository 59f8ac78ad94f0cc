package selveria.cfmu.cua.domain.env.pt;

/**
 * Domain value, written and read by GeoPointStateMarshaller.
 */
public class GeoPointState extends PointState
{

}
