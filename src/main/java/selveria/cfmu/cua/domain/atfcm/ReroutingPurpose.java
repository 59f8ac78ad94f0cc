package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by ReroutingPurposeMarshaller.
 */
public enum ReroutingPurpose
{
}
