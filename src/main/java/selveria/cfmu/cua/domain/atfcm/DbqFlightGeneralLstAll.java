package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqFlightGeneralLstAllMarshaller.
 */
public class DbqFlightGeneralLstAll extends AbstractDbqFlightGeneral
{

}
