package selveria.cfmu.cua.domain.map;

/**
 * Enumerated value, written and read by QueryTypeMarshaller.
 */
public enum QueryType
{
}
