package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by FlightRestrictionMarshaller.
 */
public class FlightRestriction extends Feature
{

}
