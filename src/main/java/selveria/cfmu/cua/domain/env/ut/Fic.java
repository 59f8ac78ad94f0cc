package selveria.cfmu.cua.domain.env.ut;

/**
 * Domain value, written and read by FicMarshaller.
 */
public class Fic extends NonCoUnit
{

}
