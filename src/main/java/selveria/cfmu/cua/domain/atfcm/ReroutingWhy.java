package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by ReroutingWhyMarshaller.
 */
public enum ReroutingWhy
{
}
