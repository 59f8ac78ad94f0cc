package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by ImpactSeverityIndicator_ADEXPMarshaller.
 */
public enum ImpactSeverityIndicator_ADEXP
{
}
