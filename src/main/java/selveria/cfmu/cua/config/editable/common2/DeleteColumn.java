package selveria.cfmu.cua.config.editable.common2;

/**
 * Domain value, written and read by DeleteColumnMarshaller.
 */
public class DeleteColumn extends SortableColumn
{

}
