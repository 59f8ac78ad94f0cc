package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqAoRerouteAppFileMarshaller.
 */
public class DbqAoRerouteAppFile extends AbstractDbqAoReroute
{

}
