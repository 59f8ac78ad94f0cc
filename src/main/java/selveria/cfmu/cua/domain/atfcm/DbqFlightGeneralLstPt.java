package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqFlightGeneralLstPtMarshaller.
 */
public class DbqFlightGeneralLstPt extends AbstractDbqFlightGeneral
{

}
