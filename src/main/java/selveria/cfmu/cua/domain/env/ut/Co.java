package selveria.cfmu.cua.domain.env.ut;

/**
 * Domain value, written and read by CoMarshaller.
 */
public class Co extends Unit
{

}
