package selveria.cfmu.cua.domain.flight.ifps;

/**
 * Domain value, written and read by MessageAssociatedFlightsMarshaller.
 */
public class MessageAssociatedFlights extends MessageList
{

}
