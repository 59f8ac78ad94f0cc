package selveria.cfmu.cua.domain.env.ut;

/**
 * Domain value, written and read by AocuMarshaller.
 */
public class Aocu extends NonCoUnit
{

}
