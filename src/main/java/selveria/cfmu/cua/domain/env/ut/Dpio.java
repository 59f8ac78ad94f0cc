package selveria.cfmu.cua.domain.env.ut;

/**
 * Domain value, written and read by DpioMarshaller.
 */
public class Dpio extends NonCoUnit
{

}
