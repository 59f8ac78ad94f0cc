package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by AirportHeliportSetMarshaller.
 */
public class AirportHeliportSet extends Feature
{

}
