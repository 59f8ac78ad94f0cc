package selveria.cfmu.cua.domain.env.update.as;

/**
 * Domain value, written and read by AreaUpdateMarshaller.
 */
public class AreaUpdate extends ComposedAirspaceUpdate
{

}
