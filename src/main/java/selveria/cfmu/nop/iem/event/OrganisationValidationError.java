package selveria.cfmu.nop.iem.event;

/**
 * Enumerated value, written and read by OrganisationValidationErrorMarshaller.
 */
public enum OrganisationValidationError
{
}
