package selveria.cfmu.cua.domain.env.ut;

/**
 * Domain value, written and read by AroMarshaller.
 */
public class Aro extends NonCoUnit
{

}
