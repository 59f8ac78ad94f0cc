package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by FlightArrivalReplyMarshaller.
 */
public class FlightArrivalReply extends FilingReply
{

}
