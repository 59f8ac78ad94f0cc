package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by HotspotStatusMarshaller.
 */
public enum HotspotStatus
{
}
