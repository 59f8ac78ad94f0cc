package selveria.cfmu.cua.domain.env.as;

/**
 * Domain value, written and read by RegionMarshaller.
 */
public class Region extends ComposedAirspace
{

}
