package selveria.cfmu.cua.config.editable.common2;

/**
 * Domain value, written and read by MiscellaneousPropertyMapListMarshaller.
 */
public final class MiscellaneousPropertyMapList extends MiscellaneousList
{

}
