package selveria.cfmu.cua.domain.env.ut;

/**
 * Domain value, written and read by UacMarshaller.
 */
public class Uac extends NonCoUnit
{

}
