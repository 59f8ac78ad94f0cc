package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqFlightGeneralLstDbMarshaller.
 */
public class DbqFlightGeneralLstDb extends AbstractDbqFlightGeneral
{

}
