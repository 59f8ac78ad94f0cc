package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DctSourceAndIdMarshaller.
 */
public class DctSourceAndId extends RouteSourceAndId
{

}
