package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqSrCatMarshaller.
 */
public class DbqSrCat extends AbstractDbqSr
{

}
