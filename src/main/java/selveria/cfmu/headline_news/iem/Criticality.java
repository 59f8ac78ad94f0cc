package selveria.cfmu.headline_news.iem;

/**
 * Enumerated value, written and read by CriticalityMarshaller.
 */
public enum Criticality
{
}
