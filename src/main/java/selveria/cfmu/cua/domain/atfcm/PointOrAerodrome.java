package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by PointOrAerodromeMarshaller.
 */
public enum PointOrAerodrome
{
}
