package selveria.cfmu.airspace.iem;

/**
 * Domain value, written and read by PointHeaderMarshaller.
 */
public abstract class PointHeader extends EnvObjectHeader
{

}
