package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqAoRerouteAppMarshaller.
 */
public class DbqAoRerouteApp extends AbstractDbqAoReroute
{

}
