package selveria.cfmu.common.iem;

/**
 * Enumerated value, written and read by IntegerBaseMarshaller.
 */
public enum IntegerBase
{
}
