package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by FilingStatusReplyMarshaller.
 */
public class FilingStatusReply extends FilingReply
{

}
