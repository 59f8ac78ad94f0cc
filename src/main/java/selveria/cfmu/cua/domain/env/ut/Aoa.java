package selveria.cfmu.cua.domain.env.ut;

/**
 * Domain value, written and read by AoaMarshaller.
 */
public class Aoa extends NonCoUnit
{

}
