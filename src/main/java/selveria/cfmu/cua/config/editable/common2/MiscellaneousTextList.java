package selveria.cfmu.cua.config.editable.common2;

/**
 * Domain value, written and read by MiscellaneousTextListMarshaller.
 */
public final class MiscellaneousTextList extends MiscellaneousList
{

}
