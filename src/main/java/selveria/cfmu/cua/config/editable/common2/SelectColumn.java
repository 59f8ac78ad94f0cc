package selveria.cfmu.cua.config.editable.common2;

/**
 * Domain value, written and read by SelectColumnMarshaller.
 */
public class SelectColumn extends SortableColumn
{

}
