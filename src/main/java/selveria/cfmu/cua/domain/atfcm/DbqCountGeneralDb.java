package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqCountGeneralDbMarshaller.
 */
public class DbqCountGeneralDb extends AbstractDbqCountGeneral
{

}
