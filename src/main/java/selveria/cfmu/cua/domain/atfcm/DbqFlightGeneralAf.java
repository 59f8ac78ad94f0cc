package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqFlightGeneralAfMarshaller.
 */
public class DbqFlightGeneralAf extends AbstractDbqFlightGeneral
{

}
