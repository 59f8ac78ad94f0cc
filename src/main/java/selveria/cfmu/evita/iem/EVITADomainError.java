package selveria.cfmu.evita.iem;

/**
 * Enumerated value, written and read by EVITADomainErrorMarshaller.
 */
public enum EVITADomainError
{
}
