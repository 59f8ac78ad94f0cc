package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqCountGeneralAdMarshaller.
 */
public class DbqCountGeneralAd extends AbstractDbqCountGeneral
{

}
