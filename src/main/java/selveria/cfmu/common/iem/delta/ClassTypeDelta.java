package selveria.cfmu.common.iem.delta;

/**
 * The changes to a value of a class type, written and read by ClassTypeDeltaMarshaller.
 */
public class ClassTypeDelta
{
}
