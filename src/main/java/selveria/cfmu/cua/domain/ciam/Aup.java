package selveria.cfmu.cua.domain.ciam;

/**
 * Domain value, written and read by AupMarshaller.
 */
public class Aup extends AbstractAup
{

}
