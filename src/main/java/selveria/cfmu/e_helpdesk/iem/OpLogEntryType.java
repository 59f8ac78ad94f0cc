package selveria.cfmu.e_helpdesk.iem;

/**
 * Enumerated value, written and read by OpLogEntryTypeMarshaller.
 */
public enum OpLogEntryType
{
}
