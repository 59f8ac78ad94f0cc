package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqFlightGeneralTwrDlAdMarshaller.
 */
public class DbqFlightGeneralTwrDlAd extends DbqFlightGeneralTwrDl
{

}
