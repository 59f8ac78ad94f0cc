package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by QueryMarshaller.
 */
public class Query
{

}
