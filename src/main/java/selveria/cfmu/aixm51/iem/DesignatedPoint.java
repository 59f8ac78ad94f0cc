package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by DesignatedPointMarshaller.
 */
public class DesignatedPoint extends Feature
{

}
