package selveria.cfmu.cua.domain.map;

/**
 * Domain value, written and read by RSQueryMarshaller.
 */
public class RSQuery extends EnvReferenceLocationQuery
{

}
