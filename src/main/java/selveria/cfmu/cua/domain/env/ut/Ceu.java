package selveria.cfmu.cua.domain.env.ut;

/**
 * Domain value, written and read by CeuMarshaller.
 */
public class Ceu extends NonCoUnit
{

}
