package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by UpdatePeriodStatusMarshaller.
 */
public enum UpdatePeriodStatus
{
}
