package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by CasSipWantedMessageMarshaller.
 */
public class CasSipWantedMessage extends CasCommand
{

}
