package selveria.cfmu.cua.domain.env.ut;

/**
 * Domain value, written and read by AisuMarshaller.
 */
public class Aisu extends NonCoUnit
{

}
