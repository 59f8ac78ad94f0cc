package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqFlightGeneralTwrDlAzMarshaller.
 */
public class DbqFlightGeneralTwrDlAz extends DbqFlightGeneralTwrDl
{

}
