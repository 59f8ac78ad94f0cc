package selveria.cfmu.traffic_counts.iem;

/**
 * Enumerated value, written and read by HotspotSeverityMarshaller.
 */
public enum HotspotSeverity
{
}
