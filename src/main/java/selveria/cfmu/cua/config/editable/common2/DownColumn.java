package selveria.cfmu.cua.config.editable.common2;

/**
 * Domain value, written and read by DownColumnMarshaller.
 */
public class DownColumn extends AbstractColumn
{

}
