package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by TrafficVolumeMarshaller.
 */
public class TrafficVolume extends Feature
{

}
