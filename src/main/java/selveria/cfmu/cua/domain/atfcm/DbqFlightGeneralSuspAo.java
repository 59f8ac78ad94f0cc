package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqFlightGeneralSuspAoMarshaller.
 */
public class DbqFlightGeneralSuspAo extends AbstractDbqFlightGeneral
{

}
