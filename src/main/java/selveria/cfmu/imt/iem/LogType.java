package selveria.cfmu.imt.iem;

/**
 * Enumerated value, written and read by LogTypeMarshaller.
 */
public enum LogType
{
}
