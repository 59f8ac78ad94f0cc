package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqCountGeneralAoMarshaller.
 */
public class DbqCountGeneralAo extends AbstractDbqCountGeneral
{

}
