package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqAoRerouteTryMarshaller.
 */
public class DbqAoRerouteTry extends AbstractDbqAoReroute
{

}
