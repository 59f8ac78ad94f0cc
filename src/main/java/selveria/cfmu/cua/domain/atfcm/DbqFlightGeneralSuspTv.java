package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqFlightGeneralSuspTvMarshaller.
 */
public class DbqFlightGeneralSuspTv extends AbstractDbqFlightGeneral
{

}
