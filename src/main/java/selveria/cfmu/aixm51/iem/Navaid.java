package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by NavaidMarshaller.
 */
public class Navaid extends Feature
{

}
