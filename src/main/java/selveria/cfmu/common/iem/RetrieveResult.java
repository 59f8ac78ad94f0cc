package selveria.cfmu.common.iem;

/**
 * Domain value, written and read by RetrieveResultMarshaller.
 */
public final class RetrieveResult extends Result
{

}
