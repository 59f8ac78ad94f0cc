package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqFlightGeneralLstMkMarshaller.
 */
public class DbqFlightGeneralLstMk extends AbstractDbqFlightGeneral
{

}
