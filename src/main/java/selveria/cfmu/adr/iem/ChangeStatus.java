package selveria.cfmu.adr.iem;

/**
 * Enumerated value, written and read by ChangeStatusMarshaller.
 */
public enum ChangeStatus
{
}
