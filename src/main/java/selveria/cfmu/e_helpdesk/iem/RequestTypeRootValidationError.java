package selveria.cfmu.e_helpdesk.iem;

/**
 * Enumerated value, written and read by RequestTypeRootValidationErrorMarshaller.
 */
public enum RequestTypeRootValidationError
{
}
