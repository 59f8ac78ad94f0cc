package selveria.cfmu.common.iem;

/**
 * Enumerated value, written and read by QueryStatusMarshaller.
 */
public enum QueryStatus
{
}
