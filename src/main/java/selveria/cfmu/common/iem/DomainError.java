package selveria.cfmu.common.iem;

/**
 * Enumerated value, written and read by DomainErrorMarshaller.
 */
public enum DomainError
{
}
