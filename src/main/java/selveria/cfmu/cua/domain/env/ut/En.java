package selveria.cfmu.cua.domain.env.ut;

/**
 * Domain value, written and read by EnMarshaller.
 */
public class En extends NonCoUnit
{

}
