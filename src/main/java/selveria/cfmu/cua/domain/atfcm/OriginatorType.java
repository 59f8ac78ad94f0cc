package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by OriginatorTypeMarshaller.
 */
public enum OriginatorType
{
}
