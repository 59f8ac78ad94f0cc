package selveria.cfmu.cua.domain.env.as;

/**
 * Domain value, written and read by CsMarshaller.
 */
public class Cs extends ComposedAirspace
{

}
