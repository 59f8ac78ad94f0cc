package selveria.cfmu.cua.domain.env.as;

/**
 * Domain value, written and read by CrasMarshaller.
 */
public class Cras extends ComposedAirspace
{

}
