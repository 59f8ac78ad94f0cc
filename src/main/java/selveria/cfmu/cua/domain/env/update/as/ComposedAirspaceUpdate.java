package selveria.cfmu.cua.domain.env.update.as;

/**
 * Domain value, written and read by ComposedAirspaceUpdateMarshaller.
 */
public class ComposedAirspaceUpdate extends AirspaceUpdate
{

}
