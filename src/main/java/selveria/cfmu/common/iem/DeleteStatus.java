package selveria.cfmu.common.iem;

/**
 * Enumerated value, written and read by DeleteStatusMarshaller.
 */
public enum DeleteStatus
{
}
