package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by DistanceIndicationMarshaller.
 */
public class DistanceIndication extends Feature
{

}
