package selveria.cfmu.cua.domain.env.ut;

/**
 * Domain value, written and read by FsaoMarshaller.
 */
public class Fsao extends NonCoUnit
{

}
