package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by AirblockPointMarshaller.
 */
public abstract class AirblockPoint
{

}
