package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqFlightGeneralLstAoMarshaller.
 */
public class DbqFlightGeneralLstAo extends AbstractDbqFlightGeneral
{

}
