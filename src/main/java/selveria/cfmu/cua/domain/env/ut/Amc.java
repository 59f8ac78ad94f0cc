package selveria.cfmu.cua.domain.env.ut;

/**
 * Domain value, written and read by AmcMarshaller.
 */
public class Amc extends NonCoUnit
{

}
