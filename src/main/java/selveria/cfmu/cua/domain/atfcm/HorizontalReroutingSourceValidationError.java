package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by HorizontalReroutingSourceValidationErrorMarshaller.
 */
public enum HorizontalReroutingSourceValidationError
{
}
