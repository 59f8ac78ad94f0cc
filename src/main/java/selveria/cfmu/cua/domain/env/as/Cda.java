package selveria.cfmu.cua.domain.env.as;

/**
 * Domain value, written and read by CdaMarshaller.
 */
public class Cda extends ElementaryAirspace
{

}
