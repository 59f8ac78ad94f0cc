package selveria.cfmu.adr.iem.castar;

/**
 * Enumerated value, written and read by HideReasonMarshaller.
 */
public enum HideReason
{
}
