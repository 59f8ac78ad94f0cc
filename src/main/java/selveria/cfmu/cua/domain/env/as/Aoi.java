package selveria.cfmu.cua.domain.env.as;

/**
 * Domain value, written and read by AoiMarshaller.
 */
public class Aoi extends ElementaryAirspace
{

}
