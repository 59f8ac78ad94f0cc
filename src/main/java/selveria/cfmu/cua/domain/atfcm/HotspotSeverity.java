package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by HotspotSeverityMarshaller.
 */
public enum HotspotSeverity
{
}
