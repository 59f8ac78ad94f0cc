package selveria.cfmu.cua.domain.env.update.as;

/**
 * Domain value, written and read by RegionUpdateMarshaller.
 */
public class RegionUpdate extends ComposedAirspaceUpdate
{

}
