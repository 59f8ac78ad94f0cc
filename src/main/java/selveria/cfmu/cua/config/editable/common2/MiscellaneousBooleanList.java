package selveria.cfmu.cua.config.editable.common2;

/**
 * Domain value, written and read by MiscellaneousBooleanListMarshaller.
 */
public final class MiscellaneousBooleanList extends MiscellaneousList
{

}
