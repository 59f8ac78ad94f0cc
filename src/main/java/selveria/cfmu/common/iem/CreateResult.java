package selveria.cfmu.common.iem;

/**
 * Domain value, written and read by CreateResultMarshaller.
 */
public final class CreateResult extends Result
{

}
