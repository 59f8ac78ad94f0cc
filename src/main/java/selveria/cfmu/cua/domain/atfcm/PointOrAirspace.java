package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by PointOrAirspaceMarshaller.
 */
public enum PointOrAirspace
{
    AIRSPACE,
    POINT
}
