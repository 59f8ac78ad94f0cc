package selveria.cfmu.portal.iem;

/**
 * Enumerated value, written and read by StyledTextValidationErrorMarshaller.
 */
public enum StyledTextValidationError
{
}
