package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by AirportHeliportMarshaller.
 */
public final class AirportHeliport extends Feature
{

}
