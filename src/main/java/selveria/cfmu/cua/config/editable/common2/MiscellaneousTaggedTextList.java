package selveria.cfmu.cua.config.editable.common2;

/**
 * Domain value, written and read by MiscellaneousTaggedTextListMarshaller.
 */
public final class MiscellaneousTaggedTextList extends MiscellaneousList
{

}
