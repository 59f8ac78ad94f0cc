package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by AreaTypeMarshaller.
 */
public enum AreaType
{
}
