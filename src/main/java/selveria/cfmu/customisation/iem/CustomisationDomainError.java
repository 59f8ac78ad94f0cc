package selveria.cfmu.customisation.iem;

/**
 * Enumerated value, written and read by CustomisationDomainErrorMarshaller.
 */
public enum CustomisationDomainError
{
}
