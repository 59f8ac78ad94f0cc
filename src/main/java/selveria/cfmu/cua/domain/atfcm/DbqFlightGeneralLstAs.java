package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqFlightGeneralLstAsMarshaller.
 */
public class DbqFlightGeneralLstAs extends AbstractDbqFlightGeneral
{

}
