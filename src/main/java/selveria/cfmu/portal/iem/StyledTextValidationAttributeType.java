package selveria.cfmu.portal.iem;

/**
 * Enumerated value, written and read by StyledTextValidationAttributeTypeMarshaller.
 */
public enum StyledTextValidationAttributeType
{
}
