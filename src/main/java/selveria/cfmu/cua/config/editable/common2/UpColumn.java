package selveria.cfmu.cua.config.editable.common2;

/**
 * Domain value, written and read by UpColumnMarshaller.
 */
public class UpColumn extends AbstractColumn
{

}
