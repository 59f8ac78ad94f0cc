package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqFlightGeneralSuspAdMarshaller.
 */
public class DbqFlightGeneralSuspAd extends AbstractDbqFlightGeneral
{

}
