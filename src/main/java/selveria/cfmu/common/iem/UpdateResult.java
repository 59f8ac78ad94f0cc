package selveria.cfmu.common.iem;

/**
 * Domain value, written and read by UpdateResultMarshaller.
 */
public final class UpdateResult extends Result
{

}
