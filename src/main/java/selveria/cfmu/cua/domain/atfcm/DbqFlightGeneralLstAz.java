package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqFlightGeneralLstAzMarshaller.
 */
public class DbqFlightGeneralLstAz extends AbstractDbqFlightGeneral
{

}
