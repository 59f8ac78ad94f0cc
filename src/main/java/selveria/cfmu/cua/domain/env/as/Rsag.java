package selveria.cfmu.cua.domain.env.as;

/**
 * Domain value, written and read by RsagMarshaller.
 */
public class Rsag extends ComposedAirspace
{

}
