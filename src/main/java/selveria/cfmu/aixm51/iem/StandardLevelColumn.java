package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by StandardLevelColumnMarshaller.
 */
public final class StandardLevelColumn extends Feature
{

}
