package selveria.cfmu.cua.domain.env.as;

/**
 * Domain value, written and read by AuagMarshaller.
 */
public class Auag extends ComposedAirspace
{

}
