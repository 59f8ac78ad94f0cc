package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by NdrMsgDistMarshaller.
 */
public class NdrMsgDist extends Reply
{

}
