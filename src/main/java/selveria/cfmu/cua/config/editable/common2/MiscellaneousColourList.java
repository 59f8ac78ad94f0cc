package selveria.cfmu.cua.config.editable.common2;

/**
 * Domain value, written and read by MiscellaneousColourListMarshaller.
 */
public final class MiscellaneousColourList extends MiscellaneousList
{

}
