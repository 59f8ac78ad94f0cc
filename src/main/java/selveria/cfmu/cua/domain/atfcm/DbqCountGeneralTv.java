package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqCountGeneralTvMarshaller.
 */
public class DbqCountGeneralTv extends AbstractDbqCountGeneral
{

}
