package selveria.cfmu.cua.domain.map;

/**
 * Domain value, written and read by AupQueryMarshaller.
 */
public class AupQuery extends Query
{

}
