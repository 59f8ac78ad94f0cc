package selveria.cfmu.cua.config.editable.common2;

/**
 * Domain value, written and read by MiscellaneousFileResourceListMarshaller.
 */
public final class MiscellaneousFileResourceList extends MiscellaneousList
{

}
