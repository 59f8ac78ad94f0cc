package selveria.cfmu.cua.config.editable.common2;

/**
 * Domain value, written and read by DetailsColumnMarshaller.
 */
public class DetailsColumn extends SortableColumn
{

}
