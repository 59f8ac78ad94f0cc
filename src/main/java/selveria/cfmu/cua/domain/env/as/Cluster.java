package selveria.cfmu.cua.domain.env.as;

/**
 * Domain value, written and read by ClusterMarshaller.
 */
public class Cluster extends ComposedAirspace
{

}
