package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqFlightGeneralLstTvMarshaller.
 */
public class DbqFlightGeneralLstTv extends AbstractDbqFlightGeneral
{

}
