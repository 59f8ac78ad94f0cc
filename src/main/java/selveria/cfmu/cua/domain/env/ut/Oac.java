package selveria.cfmu.cua.domain.env.ut;

/**
 * Domain value, written and read by OacMarshaller.
 */
public class Oac extends NonCoUnit
{

}
