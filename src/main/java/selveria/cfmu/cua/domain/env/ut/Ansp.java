package selveria.cfmu.cua.domain.env.ut;

/**
 * Domain value, written and read by AnspMarshaller.
 */
public class Ansp extends NonCoUnit
{

}
