package selveria.cfmu.cua.domain.atfcm.fsa;

/**
 * Enumerated value, written and read by PointTypeMarshaller.
 */
public enum PointType
{
    publishedPoint,
    geoPoint,
    refPoint
}
