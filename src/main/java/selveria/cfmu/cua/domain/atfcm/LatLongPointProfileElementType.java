package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by LatLongPointProfileElementTypeMarshaller.
 */
public enum LatLongPointProfileElementType
{
}
