package selveria.cfmu.cua.domain.map;

/**
 * Domain value, written and read by PTQueryMarshaller.
 */
public class PTQuery extends EnvReferenceLocationQuery
{

}
