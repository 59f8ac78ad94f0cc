package selveria.cfmu.cua.domain.env.ab;

/**
 * Domain value, written and read by AirblockPointMarshaller.
 */
public abstract class AirblockPoint
{

}
