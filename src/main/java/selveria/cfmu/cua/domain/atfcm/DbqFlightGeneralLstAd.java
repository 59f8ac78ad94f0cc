package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqFlightGeneralLstAdMarshaller.
 */
public class DbqFlightGeneralLstAd extends AbstractDbqFlightGeneral
{

}
