package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqFlightGeneralDataMarshaller.
 */
public class DbqFlightGeneralData extends AbstractDbqFlightGeneral
{

}
