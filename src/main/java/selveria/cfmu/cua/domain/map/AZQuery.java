package selveria.cfmu.cua.domain.map;

/**
 * Domain value, written and read by AZQueryMarshaller.
 */
public class AZQuery extends EnvReferenceLocationQuery
{

}
