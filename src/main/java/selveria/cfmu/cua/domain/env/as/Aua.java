package selveria.cfmu.cua.domain.env.as;

/**
 * Domain value, written and read by AuaMarshaller.
 */
public class Aua extends ComposedAirspace
{

}
