package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqFlightGeneralSuspRgMarshaller.
 */
public class DbqFlightGeneralSuspRg extends AbstractDbqFlightGeneral
{

}
