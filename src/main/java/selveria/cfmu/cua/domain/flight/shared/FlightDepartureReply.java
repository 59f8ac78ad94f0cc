package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by FlightDepartureReplyMarshaller.
 */
public class FlightDepartureReply extends FilingReply
{

}
