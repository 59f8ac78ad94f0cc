package selveria.cfmu.cua.domain.env.as;

/**
 * Domain value, written and read by AopMarshaller.
 */
public class Aop extends ElementaryAirspace
{

}
