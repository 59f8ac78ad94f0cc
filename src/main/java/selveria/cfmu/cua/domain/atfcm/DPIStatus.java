package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by DPIStatusMarshaller.
 */
public enum DPIStatus
{
}
