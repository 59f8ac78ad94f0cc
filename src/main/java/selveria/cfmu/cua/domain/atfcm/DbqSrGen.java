package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqSrGenMarshaller.
 */
public class DbqSrGen extends AbstractDbqSr
{

}
