package selveria.cfmu.cua.domain.env.rs;

/**
 * Enumerated value, written and read by ErrorManagementModeMarshaller.
 */
public enum ErrorManagementMode
{
}
