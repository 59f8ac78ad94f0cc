package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by ReroutingRequestStatusMarshaller.
 */
public enum ReroutingRequestStatus
{
}
