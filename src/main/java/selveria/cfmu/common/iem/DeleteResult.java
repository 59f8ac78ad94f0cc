package selveria.cfmu.common.iem;

/**
 * Domain value, written and read by DeleteResultMarshaller.
 */
public final class DeleteResult extends Result
{

}
