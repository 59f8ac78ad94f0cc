package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqFlightGeneralArcidMarshaller.
 */
public class DbqFlightGeneralArcid extends AbstractDbqFlightGeneral
{

}
