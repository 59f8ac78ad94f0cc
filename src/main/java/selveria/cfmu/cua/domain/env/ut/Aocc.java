package selveria.cfmu.cua.domain.env.ut;

/**
 * Domain value, written and read by AoccMarshaller.
 */
public class Aocc extends NonCoUnit
{

}
