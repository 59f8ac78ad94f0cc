package selveria.cfmu.e_helpdesk.iem;

/**
 * Enumerated value, written and read by EHelpdeskDomainErrorMarshaller.
 */
public enum EHelpdeskDomainError
{
}
