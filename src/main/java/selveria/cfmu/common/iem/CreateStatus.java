package selveria.cfmu.common.iem;

/**
 * Enumerated value, written and read by CreateStatusMarshaller.
 */
public enum CreateStatus
{
}
