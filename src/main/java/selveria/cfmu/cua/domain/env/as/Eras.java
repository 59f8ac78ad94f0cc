package selveria.cfmu.cua.domain.env.as;

/**
 * Domain value, written and read by ErasMarshaller.
 */
public class Eras extends ElementaryAirspace
{

}
