package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by PointIdOrGeoMarshaller.
 */
public enum PointIdOrGeo
{
}
