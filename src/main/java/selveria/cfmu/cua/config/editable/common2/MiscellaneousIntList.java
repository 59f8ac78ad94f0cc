package selveria.cfmu.cua.config.editable.common2;

/**
 * Domain value, written and read by MiscellaneousIntListMarshaller.
 */
public final class MiscellaneousIntList extends MiscellaneousList
{

}
