package selveria.cfmu.cua.config.editable.common2;

/**
 * Enumerated value, written and read by DataTableValidationErrorMarshaller.
 */
public enum DataTableValidationError
{
}
