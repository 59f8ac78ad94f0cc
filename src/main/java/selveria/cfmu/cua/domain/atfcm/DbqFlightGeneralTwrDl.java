package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqFlightGeneralTwrDlMarshaller.
 */
public abstract class DbqFlightGeneralTwrDl extends AbstractDbqFlightGeneral
{

}
