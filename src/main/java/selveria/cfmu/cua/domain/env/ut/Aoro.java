package selveria.cfmu.cua.domain.env.ut;

/**
 * Domain value, written and read by AoroMarshaller.
 */
public class Aoro extends NonCoUnit
{

}
