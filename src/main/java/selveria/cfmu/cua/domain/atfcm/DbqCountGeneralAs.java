package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqCountGeneralAsMarshaller.
 */
public class DbqCountGeneralAs extends AbstractDbqCountGeneral
{

}
