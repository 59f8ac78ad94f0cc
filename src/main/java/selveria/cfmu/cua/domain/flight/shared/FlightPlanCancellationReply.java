package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by FlightPlanCancellationReplyMarshaller.
 */
public class FlightPlanCancellationReply extends FilingReply
{

}
