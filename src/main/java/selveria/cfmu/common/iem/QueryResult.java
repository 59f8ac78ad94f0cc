package selveria.cfmu.common.iem;

/**
 * Domain value, written and read by QueryResultMarshaller.
 */
public final class QueryResult extends Result
{

}
