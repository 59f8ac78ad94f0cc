package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by PointProfileElementTypeMarshaller.
 */
public enum PointProfileElementType
{
}
