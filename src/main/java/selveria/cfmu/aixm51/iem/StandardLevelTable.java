package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by StandardLevelTableMarshaller.
 */
public final class StandardLevelTable extends Feature
{

}
