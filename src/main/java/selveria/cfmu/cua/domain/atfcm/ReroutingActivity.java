package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by ReroutingActivityMarshaller.
 */
public enum ReroutingActivity
{
}
