package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqFlightGeneralSuspDbMarshaller.
 */
public class DbqFlightGeneralSuspDb extends AbstractDbqFlightGeneral
{

}
