package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbaFAADepartureInformationMarshaller.
 */
public class DbaFAADepartureInformation extends Reply
{

}
