package selveria.cfmu.cua.domain.env;

/**
 * Enumerated value, written and read by IfpsErrorRejectionModeMarshaller.
 */
public enum IfpsErrorRejectionMode
{
}
