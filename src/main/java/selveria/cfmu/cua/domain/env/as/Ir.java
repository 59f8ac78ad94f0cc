package selveria.cfmu.cua.domain.env.as;

/**
 * Domain value, written and read by IrMarshaller.
 */
public class Ir extends ElementaryAirspace
{

}
