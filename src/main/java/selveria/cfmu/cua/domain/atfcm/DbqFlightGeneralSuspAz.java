package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqFlightGeneralSuspAzMarshaller.
 */
public class DbqFlightGeneralSuspAz extends AbstractDbqFlightGeneral
{

}
