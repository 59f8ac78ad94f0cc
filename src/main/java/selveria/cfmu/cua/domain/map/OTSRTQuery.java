package selveria.cfmu.cua.domain.map;

/**
 * Domain value, written and read by OTSRTQueryMarshaller.
 */
public class OTSRTQuery extends EnvReferenceLocationQuery
{

}
