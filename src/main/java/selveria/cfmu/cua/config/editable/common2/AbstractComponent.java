package selveria.cfmu.cua.config.editable.common2;

/**
 * Domain value, written and read by AbstractComponentMarshaller.
 */
public abstract class AbstractComponent extends Item
{

}
