package selveria.cfmu.cua.domain.env.update.as;

/**
 * Domain value, written and read by ClusterUpdateMarshaller.
 */
public class ClusterUpdate extends ComposedAirspaceUpdate
{

}
