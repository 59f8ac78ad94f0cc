package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by AirborneUpdateReplyMarshaller.
 */
public class AirborneUpdateReply extends FilingReply
{

}
