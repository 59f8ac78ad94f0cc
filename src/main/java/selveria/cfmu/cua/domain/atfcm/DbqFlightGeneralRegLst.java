package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqFlightGeneralRegLstMarshaller.
 */
public class DbqFlightGeneralRegLst extends AbstractDbqFlightGeneral
{

}
