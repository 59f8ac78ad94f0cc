package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqFlightGeneralWirLstMarshaller.
 */
public class DbqFlightGeneralWirLst extends AbstractDbqFlightGeneral
{

}
