package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqFlightGeneralLogMarshaller.
 */
public class DbqFlightGeneralLog extends AbstractDbqFlightGeneral
{

}
