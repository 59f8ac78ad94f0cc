package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by FlowMarshaller.
 */
public class Flow extends Feature
{

}
