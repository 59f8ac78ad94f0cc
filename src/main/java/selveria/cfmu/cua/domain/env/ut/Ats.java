package selveria.cfmu.cua.domain.env.ut;

/**
 * Domain value, written and read by AtsMarshaller.
 */
public class Ats extends NonCoUnit
{

}
