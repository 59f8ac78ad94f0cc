package selveria.cfmu.cua.domain.env.as;

/**
 * Domain value, written and read by UirMarshaller.
 */
public class Uir extends Ir
{

}
