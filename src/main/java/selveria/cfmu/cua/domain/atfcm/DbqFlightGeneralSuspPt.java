package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqFlightGeneralSuspPtMarshaller.
 */
public class DbqFlightGeneralSuspPt extends AbstractDbqFlightGeneral
{

}
