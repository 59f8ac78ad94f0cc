package selveria.cfmu.cua.domain.env.ut;

/**
 * Domain value, written and read by TwrMarshaller.
 */
public class Twr extends NonCoUnit
{

}
