package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by IFPSCompliancyRequiredMarshaller.
 */
public enum IFPSCompliancyRequired
{
}
