package selveria.cfmu.cua.domain.map;

/**
 * Domain value, written and read by ABQueryMarshaller.
 */
public class ABQuery extends EnvReferenceLocationQuery
{

}
