package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by NdqAddrListMarshaller.
 */
public class NdqAddrList extends Query
{

}
