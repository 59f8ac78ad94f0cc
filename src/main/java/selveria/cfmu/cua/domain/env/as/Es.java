package selveria.cfmu.cua.domain.env.as;

/**
 * Domain value, written and read by EsMarshaller.
 */
public class Es extends ElementaryAirspace
{

}
