package selveria.cfmu.traffic_counts.iem;

/**
 * Enumerated value, written and read by HotspotStatusMarshaller.
 */
public enum HotspotStatus
{
}
