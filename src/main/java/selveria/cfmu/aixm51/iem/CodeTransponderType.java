package selveria.cfmu.aixm51.iem;

/**
 * Enumerated value, written and read by CodeTransponderTypeMarshaller.
 */
public enum CodeTransponderType
{
}
