package selveria.cfmu.cua.domain.env.ut;

/**
 * Domain value, written and read by RccMarshaller.
 */
public class Rcc extends NonCoUnit
{

}
