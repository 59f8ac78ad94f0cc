package selveria.cfmu.cua.domain.env.as;

/**
 * Domain value, written and read by NasMarshaller.
 */
public class Nas extends ComposedAirspace
{

}
