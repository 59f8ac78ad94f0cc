package selveria.cfmu.common.iem;

/**
 * Enumerated value, written and read by ValueOrEmptyMarshaller.
 */
public enum ValueOrEmpty
{
}
