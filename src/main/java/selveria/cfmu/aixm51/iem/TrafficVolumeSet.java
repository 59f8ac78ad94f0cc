package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by TrafficVolumeSetMarshaller.
 */
public class TrafficVolumeSet extends Feature
{

}
