package selveria.cfmu.airspace.iem;

/**
 * Enumerated value, written and read by PointUsageTypeMarshaller.
 */
public enum PointUsageType
{
}
