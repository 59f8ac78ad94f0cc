package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqFlightGeneralSuspAsMarshaller.
 */
public class DbqFlightGeneralSuspAs extends AbstractDbqFlightGeneral
{

}
