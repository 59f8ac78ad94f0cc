package selveria.cfmu.cua.domain.env.as;

/**
 * Domain value, written and read by ComposedAirspaceMarshaller.
 */
public class ComposedAirspace extends Airspace
{

}
