package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by DirectFlightMarshaller.
 */
public abstract class DirectFlight
{

}
