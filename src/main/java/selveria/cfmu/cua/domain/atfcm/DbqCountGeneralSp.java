package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqCountGeneralSpMarshaller.
 */
public class DbqCountGeneralSp extends AbstractDbqCountGeneral
{

}
