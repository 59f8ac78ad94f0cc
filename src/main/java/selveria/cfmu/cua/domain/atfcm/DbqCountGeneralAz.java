package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqCountGeneralAzMarshaller.
 */
public class DbqCountGeneralAz extends AbstractDbqCountGeneral
{

}
