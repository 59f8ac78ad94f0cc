package selveria.cfmu.cua.domain.map;

/**
 * Domain value, written and read by TVQueryMarshaller.
 */
public class TVQuery extends EnvReferenceLocationQuery
{

}
