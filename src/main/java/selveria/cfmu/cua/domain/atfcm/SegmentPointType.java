package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by SegmentPointTypeMarshaller.
 */
public enum SegmentPointType
{
    AERODROME,
    NAV_POINT,
    GEO_POINT
}
