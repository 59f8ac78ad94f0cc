package selveria.cfmu.airspace.iem;

/**
 * Enumerated value, written and read by PointTypeMarshaller.
 */
public enum PointType
{
}
