package selveria.cfmu.cua.domain.env.pt;

/**
 * Domain value, written and read by GeoPointMarshaller.
 */
public class GeoPoint extends Point
{

}
