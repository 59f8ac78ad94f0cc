package selveria.cfmu.cua.config.editable.common2;

/**
 * Domain value, written and read by MiscellaneousFormattedValueListMarshaller.
 */
public final class MiscellaneousFormattedValueList extends MiscellaneousList
{

}
