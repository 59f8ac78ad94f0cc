package selveria.cfmu.cua.domain.env.ut;

/**
 * Domain value, written and read by RoMarshaller.
 */
public class Ro extends NonCoUnit
{

}
