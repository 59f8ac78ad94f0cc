package selveria.cfmu.cua.domain.env.ut;

/**
 * Domain value, written and read by FmuMarshaller.
 */
public class Fmu extends NonCoUnit
{

}
