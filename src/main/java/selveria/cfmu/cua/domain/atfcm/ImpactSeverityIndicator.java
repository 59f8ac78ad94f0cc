package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by ImpactSeverityIndicatorMarshaller.
 */
public enum ImpactSeverityIndicator
{
}
