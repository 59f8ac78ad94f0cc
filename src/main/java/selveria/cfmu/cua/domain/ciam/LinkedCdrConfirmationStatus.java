package selveria.cfmu.cua.domain.ciam;

/**
 * Enumerated value, written and read by LinkedCdrConfirmationStatusMarshaller.
 */
public enum LinkedCdrConfirmationStatus
{
}
