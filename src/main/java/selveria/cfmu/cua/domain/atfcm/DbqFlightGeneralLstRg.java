package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqFlightGeneralLstRgMarshaller.
 */
public class DbqFlightGeneralLstRg extends AbstractDbqFlightGeneral
{

}
