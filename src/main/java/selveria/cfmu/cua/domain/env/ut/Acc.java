package selveria.cfmu.cua.domain.env.ut;

/**
 * Domain value, written and read by AccMarshaller.
 */
public class Acc extends NonCoUnit
{

}
