package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by GroupReroutingIndicatorMarshaller.
 */
public enum GroupReroutingIndicator
{
}
