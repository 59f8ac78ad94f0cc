package selveria.cfmu.cua.domain.env.as;

/**
 * Domain value, written and read by AreaMarshaller.
 */
public class Area extends ComposedAirspace
{

}
