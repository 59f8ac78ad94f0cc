package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by AirspaceMarshaller.
 */
public class Airspace extends Feature
{

}
