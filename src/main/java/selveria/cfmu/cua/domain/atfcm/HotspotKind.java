package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by HotspotKindMarshaller.
 */
public enum HotspotKind
{
}
