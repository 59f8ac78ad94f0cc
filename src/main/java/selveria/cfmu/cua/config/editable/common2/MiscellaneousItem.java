package selveria.cfmu.cua.config.editable.common2;

/**
 * Domain value, written and read by MiscellaneousItemMarshaller.
 */
public abstract class MiscellaneousItem extends Item
{

}
