package selveria.cfmu.cua.domain.env.as;

/**
 * Domain value, written and read by RsaMarshaller.
 */
public class Rsa extends ElementaryAirspace
{

}
