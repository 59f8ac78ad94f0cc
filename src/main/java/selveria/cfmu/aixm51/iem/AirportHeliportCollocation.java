package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by AirportHeliportCollocationMarshaller.
 */
public class AirportHeliportCollocation extends Feature
{

}
