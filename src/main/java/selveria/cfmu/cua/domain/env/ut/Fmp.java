package selveria.cfmu.cua.domain.env.ut;

/**
 * Domain value, written and read by FmpMarshaller.
 */
public class Fmp extends NonCoUnit
{

}
